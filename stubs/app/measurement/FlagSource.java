// Stand-in for the bundled analytics SDK's source of flags, named by the package that owns them.
package app.measurement;

public final class FlagSource {
    public final String name;

    private FlagSource(String name) {
        this.name = name;
    }

    public static FlagSource of(String name) {
        return new FlagSource(name);
    }
}
