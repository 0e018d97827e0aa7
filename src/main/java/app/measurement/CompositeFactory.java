/*
 * Combines several LayoutInfoFactory delegates into one and asks them in array order: a class is
 * supported if any delegate supports it, and the first delegate that does builds its LayoutInfo.
 */
package app.measurement;

public final class CompositeFactory implements LayoutInfoFactory {
    public LayoutInfoFactory[] factories;

    public CompositeFactory(LayoutInfoFactory ... factories) {
        // The array is kept as given; with no delegates, isSupported returns false and factoryFor
        // always throws.
        this.factories = factories;
    }

    @Override
    public final boolean isSupported(Class<?> clazz) {
        LayoutInfoFactory[] factoryArray = this.factories;
        int count = factoryArray.length;
        int i = 0;
        while (i < count) {
            LayoutInfoFactory factory = factoryArray[i];
            if (factory.isSupported(clazz)) {
                return true;
            }
            ++i;
        }
        return false;
    }

    @Override
    public final LayoutInfo factoryFor(Class<?> clazz) {
        for (LayoutInfoFactory factory : this.factories) {
            if (factory.isSupported(clazz)) {
                return factory.factoryFor(clazz);
            }
        }
        // Reached only when no delegate accepts the class; the message ends with its fully
        // qualified name.
        String name = clazz.getName();
        throw new UnsupportedOperationException("No factory is available for message type: ".concat(name));
    }
}
