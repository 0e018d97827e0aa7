// Stand-in for the bundled SDK's factory of LayoutInfo for message types.
package app.measurement;

public interface LayoutInfoFactory {
    boolean isSupported(Class<?> clazz);

    LayoutInfo factoryFor(Class<?> clazz);
}
