// Stand-in for the bundled analytics SDK's factory of config flags from one flag source.
package app.measurement;

public final class FlagFactory {
    public final FlagSource source;

    public FlagFactory(FlagSource source) {
        this.source = source;
    }

    public ConfigFlag<Boolean> createFlag(String name, boolean value) {
        return new ConfigFlag<>(name, value);
    }
}
