/*
 * Defines a lite message with one shared default instance, registered with the base class when the
 * class loads; dispatchOperation answers numbered requests with a byte flag, schema info, a new
 * message, a builder or that default.
 */
package ads.proto;

public final class AdConfigMessage extends BaseLiteMessage<AdConfigMessage, MessageBuilder> implements ReadableMessage {
    private static final AdConfigMessage DEFAULT_INSTANCE = new AdConfigMessage();
    private int bitField0;
    private ExtensionField config_;
    private int flags_;
    private int status_;
    /**
     * Every new instance starts at 1000, so a timeout that is never set reads as 1000 rather than
     * zero.
     */
    private int timeoutMillis_ = 1000;
    private int version_;

    @Override
    public final Object dispatchOperation(int i, Object obj, Object obj2) {
        // Operations are numbered from 1, so operation 1 maps to case 0; any other number returns
        // null.
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                FieldTypes fieldTypes = FieldTypes.INSTANCE;
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", fieldTypes, "", "", "", ""});
            case 3:
                return new AdConfigMessage();
            case 4:
                return new MessageBuilder(1);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static AdConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        // Static initializers run in order, so DEFAULT_INSTANCE already exists when it is
        // registered.
        BaseLiteMessage.registerDefault(AdConfigMessage.class, DEFAULT_INSTANCE);
    }
}
