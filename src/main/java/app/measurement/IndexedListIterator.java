/*
 * Two-way cursor over a ReadOnlyList whose position sits between elements, ranging from 0 up to
 * the list size read once at construction.
 */
package app.measurement;

import java.util.NoSuchElementException;

public final class IndexedListIterator
        extends ReadOnlyListIterator {
    public final int size;
    public int index;
    public final ReadOnlyList list;

    public IndexedListIterator(ReadOnlyList list, int startIndex) {
        int listSize = list.size();
        Checks.checkPositionIndex(startIndex, listSize);
        // The size is fixed here, so later changes to the list's length do not move the hasNext
        // bound.
        this.size = listSize;
        this.index = startIndex;
        this.list = list;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public final Object next() {
        if (!this.hasNext()) {
            throw new NoSuchElementException();
        }
        int current = this.index;
        // Returns the element at the cursor, then advances; from index 2 it yields element 2 and
        // leaves the index at 3.
        this.index = current + 1;
        return this.list.get(current);
    }

    @Override
    public final int nextIndex() {
        return this.index;
    }

    @Override
    public final Object previous() {
        if (!this.hasPrevious()) {
            throw new NoSuchElementException();
        }
        // Steps back before reading, so a call to next and then previous, starting from index 2,
        // returns element 2 both times and ends at 2.
        int current = this.index - 1;
        this.index = current;
        return this.list.get(current);
    }

    @Override
    public final int previousIndex() {
        // At the start this returns -1.
        return this.index - 1;
    }
}
