/*
 * Shared supplier of AppInfo: a static instance is created at class load, and get delegates to an
 * InstanceSupplier over new AppInfoValues, which the constructor wraps once with
 * SupplierWrappers.memoize.
 */
package app.measurement;

public final class AppInfoProvider implements ValueSupplier {
    public static AppInfoProvider instance = new AppInfoProvider();
    public final ValueSupplier<AppInfo> provider;

    public AppInfoProvider() {
        AppInfoValues values = new AppInfoValues();
        InstanceSupplier instanceSupplier = new InstanceSupplier(values);
        this.provider = SupplierWrappers.memoize(instanceSupplier);
    }

    @Override
    public final Object get() {
        return this.provider.get();
    }
}
