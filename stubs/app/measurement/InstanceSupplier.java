// Stand-in for the bundled analytics SDK's supplier of one given instance.
package app.measurement;

public final class InstanceSupplier<T> implements ValueSupplier<T> {
    private final T instance;

    public InstanceSupplier(T instance) {
        this.instance = instance;
    }

    @Override
    public T get() {
        return instance;
    }
}
