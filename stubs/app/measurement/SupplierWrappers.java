// Stand-in for the bundled analytics SDK's supplier helpers: memoize asks its supplier once and keeps the value.
package app.measurement;

public final class SupplierWrappers {
    private SupplierWrappers() {
    }

    public static <T> ValueSupplier<T> memoize(final ValueSupplier<T> delegate) {
        return new ValueSupplier<T>() {
            private boolean done;
            private T value;

            @Override
            public synchronized T get() {
                if (!done) {
                    value = delegate.get();
                    done = true;
                }
                return value;
            }
        };
    }
}
