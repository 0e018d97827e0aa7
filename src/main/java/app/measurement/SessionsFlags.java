/*
 * Session settings backed by three boolean flags that one factory creates at class load; only the
 * reset-and-enable flag is read, and isEnabled always returns true.
 */
package app.measurement;

public final class SessionsFlags implements SessionsConfig {
    public static final ConfigFlag<Boolean> checkOnResetAndEnable;

    static {
        FlagFactory factory = new FlagFactory(FlagSource.of("com.google.android.gms.measurement"));
        checkOnResetAndEnable = factory.createFlag("measurement.client.sessions.check_on_reset_and_enable2", true);
        // Registered only; their values are not read here.
        factory.createFlag("measurement.client.sessions.check_on_startup", true);
        factory.createFlag("measurement.client.sessions.start_session_before_view_screen", true);
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final boolean isCheckEnabled() {
        // Reads the flag's value on every call, with true as its registered default, and unboxes
        // it.
        return checkOnResetAndEnable.get().booleanValue();
    }
}
