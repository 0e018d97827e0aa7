// Stand-in for the bundled SDK's schema data of a lite message: its default instance, info string and objects.
package app.measurement;

public final class MessageSchemaData {
    public final Object defaultInstance;
    public final String info;
    public final Object[] objects;

    public MessageSchemaData(Object defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
