// Stand-in for the bundled SDK's read-only list iterator base: it refuses remove, set and add.
package app.measurement;

import java.util.ListIterator;

public abstract class ReadOnlyListIterator<E> implements ListIterator<E> {
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(E element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void add(E element) {
        throw new UnsupportedOperationException();
    }
}
