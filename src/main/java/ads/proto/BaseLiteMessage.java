package ads.proto;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the lite messages: each answers operations by number and registers its default
 * instance.
 */
public abstract class BaseLiteMessage<M extends BaseLiteMessage<M, B>, B> {
    static final Map<Class<?>, BaseLiteMessage<?, ?>> defaultInstances = new ConcurrentHashMap<>();

    public abstract Object dispatchOperation(int operation, Object argument, Object argument2);

    public static <T extends BaseLiteMessage<?, ?>> void registerDefault(Class<T> type, T defaultInstance) {
        defaultInstances.put(type, defaultInstance);
    }
}
