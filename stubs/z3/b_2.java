// Stand-in for a piece of Google Play services: a connection result.
package z3;

public class b_2 {
    private final boolean success;

    public b_2(boolean success) {
        this.success = success;
    }

    /** Whether the connection succeeded. */
    public boolean x() {
        return success;
    }
}
