// Stand-in for a piece of the Google Mobile Ads SDK: the configured flags.
package l4;

public class x_2 {
    public static Flag<Long> b1;
    public static Flag<String> M;

    /** A flag holding the value it was made with. */
    public static class Flag<T> {
        public final T a;

        public Flag(T value) {
            this.a = value;
        }
    }
}
