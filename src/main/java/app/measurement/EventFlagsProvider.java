/*
 * Shared supplier of EventFlags: a static instance is built at class load, and get delegates to an
 * InstanceSupplier over new EventFlagsValues, which the constructor wraps once with
 * SupplierWrappers.memoize.
 */
package app.measurement;

public final class EventFlagsProvider implements ValueSupplier {
    public static EventFlagsProvider instance = new EventFlagsProvider();
    public final ValueSupplier<EventFlags> provider;

    public EventFlagsProvider() {
        EventFlagsValues values = new EventFlagsValues();
        InstanceSupplier instanceSupplier = new InstanceSupplier(values);
        this.provider = SupplierWrappers.memoize(instanceSupplier);
    }

    @Override
    public final Object get() {
        return this.provider.get();
    }
}
