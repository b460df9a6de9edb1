/*
 * Abstract base typed by its own message class and a builder type; each subclass maps operation
 * numbers to results in dispatchOperation.
 */
package ads.proto;

/**
 * Base of the lite messages: each answers operations by number. Nothing looks a default instance
 * up, so registering one keeps nothing.
 */
public abstract class BaseLiteMessage<M extends BaseLiteMessage<M, B>, B> {
    public abstract Object dispatchOperation(int operation, Object argument, Object argument2);

    public static <T extends BaseLiteMessage<?, ?>> void registerDefault(Class<T> type, T defaultInstance) {
    }
}
