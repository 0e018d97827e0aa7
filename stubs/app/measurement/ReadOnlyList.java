// Stand-in for the bundled SDK's read-only list base (AbstractList refuses add, set and remove).
package app.measurement;

import java.util.AbstractList;

public abstract class ReadOnlyList<E> extends AbstractList<E> {
}
