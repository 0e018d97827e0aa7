// Stand-in for a piece of the Google Mobile Ads SDK: a read-only list.
package com.google.android.gms.internal.ads;

import java.util.AbstractList;
import java.util.Collection;

public class y6<E> extends AbstractList<E> {
    private final Object[] items;

    private y6(Object[] items) {
        this.items = items;
    }

    /** A read-only copy of items. */
    public static <E> y6<E> z(Collection<? extends E> items) {
        return new y6<>(items.toArray());
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        return (E) items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
