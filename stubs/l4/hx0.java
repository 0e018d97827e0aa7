// Stand-in for a piece of the Google Mobile Ads SDK: the registry holding the flag store and the client.
package l4;

public class hx0 {
    public static hx0 j;
    public FlagStore f;
    public yk b;

    /** Reads flags; no overrides exist here, so a flag reads as the value it was made with. */
    public static class FlagStore {
        public <T> T a(x_2.Flag<T> flag) {
            return flag.a;
        }
    }
}
