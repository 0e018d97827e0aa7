/*
 * Base for Copyable types where both clone and copy throw UnsupportedOperationException;
 * subclasses can override clone, but copy is final.
 */
package app.measurement;

public abstract class AbstractCopyable implements Copyable {
    @Override
    public Object clone() {
        throw new UnsupportedOperationException("clone() should be implemented by subclasses.");
    }

    @Override
    public final Copyable copy() {
        throw new UnsupportedOperationException("clone() should be implemented by subclasses.");
    }
}
