// Stand-in for the bundled SDK's array-backed MessageList; EMPTY is its shared empty, frozen list.
package app.measurement;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * Add and remove always throw here, from AbstractList, while the SDK's list allows them when it is
 * modifiable.
 */
public final class ArrayMessageList<E> extends AbstractList<E> implements MessageList<E> {
    public static final ArrayMessageList<Object> EMPTY = new ArrayMessageList<>(new ArrayList<>(), false);

    private final List<E> elements;
    private final boolean modifiable;

    public ArrayMessageList(List<E> elements, boolean modifiable) {
        this.elements = elements;
        this.modifiable = modifiable;
    }

    @Override
    public boolean isModifiable() {
        return modifiable;
    }

    @Override
    public E get(int index) {
        return elements.get(index);
    }

    @Override
    public int size() {
        return elements.size();
    }

    @Override
    public E set(int index, E element) {
        if (!modifiable) {
            throw new UnsupportedOperationException();
        }
        return elements.set(index, element);
    }
}
