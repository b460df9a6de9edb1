/*
 * Final class whose one shared instance is exposed through INSTANCE.
 */
package ads.proto;

public final class FieldTypes {
    public static final FieldTypes INSTANCE = new FieldTypes();
}
