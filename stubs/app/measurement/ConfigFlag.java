// Stand-in for the bundled analytics SDK's named config flag: get() returns the value it was made with.
package app.measurement;

import java.util.concurrent.atomic.AtomicInteger;

public final class ConfigFlag<T> {
    public static final AtomicInteger versionCounter = new AtomicInteger();

    public final String name;
    private final T value;

    public ConfigFlag(String name, T value) {
        this.name = name;
        this.value = value;
    }

    public T get() {
        return value;
    }
}
