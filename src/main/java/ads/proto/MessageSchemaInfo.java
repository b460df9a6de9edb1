/*
 * Result holder for a schema request; the info string given to the constructor is not stored.
 */
package ads.proto;

/**
 * What a message tells of its fields: its default instance and the field objects.
 */
public class MessageSchemaInfo {
    public final Object defaultInstance;
    public final Object[] objects;

    public MessageSchemaInfo(Object defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.objects = objects;
    }
}
