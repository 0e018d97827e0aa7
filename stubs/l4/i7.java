// Stand-in for a piece of the Google Mobile Ads SDK: a holder whose f releases resources.
package l4;

public class i7 {
    public Releaser f;

    public interface Releaser {
        void o(w6_2 resource);
    }
}
