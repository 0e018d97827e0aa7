// Stand-in for a piece of the Google Mobile Ads SDK: attaches a suppressed exception.
package l4;

public class rh0 {
    public static final rh0 a = new rh0();

    public void b(Throwable error, Throwable suppressed) {
        error.addSuppressed(suppressed);
    }
}
