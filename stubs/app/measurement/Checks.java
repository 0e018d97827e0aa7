// Stand-in for the bundled SDK's argument checks.
package app.measurement;

public final class Checks {
    private Checks() {
    }

    /** Throws unless 0 <= index <= size (a position in a list of that size). */
    public static void checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + size);
        }
    }
}
