// Stand-in for the bundled analytics SDK's supplier type: gives a value on get().
package app.measurement;

public interface ValueSupplier<T> {
    T get();
}
