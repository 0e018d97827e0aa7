// Stand-in for the bundled SDK's lite message base, with its builder base and default parser.
package app.measurement;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class LiteMessage<M, B> {
    /** Method number whose dynamicMethod case makes a new builder. */
    private static final int NEW_BUILDER = 2;

    private static final Map<Class<?>, LiteMessage<?, ?>> defaults = new ConcurrentHashMap<>();

    public abstract Object dynamicMethod(int method, Object arg0, Object arg1);

    @SuppressWarnings("unchecked")
    public final B createBuilder() {
        return (B) dynamicMethod(NEW_BUILDER, null, null);
    }

    public static void registerDefault(Class<?> type, LiteMessage<?, ?> defaultInstance) {
        defaults.put(type, defaultInstance);
    }

    /** A modifiable copy of the list. */
    public static <E> MessageList<E> mutableCopy(MessageList<E> list) {
        return new ArrayMessageList<>(new ArrayList<>(list), true);
    }

    public abstract static class BaseBuilder<M, B> {
        protected final M defaultInstance;

        protected BaseBuilder(M defaultInstance) {
            this.defaultInstance = defaultInstance;
        }
    }

    public static class DefaultParser<M> implements MessageParser<M> {
        public final M defaultInstance;

        public DefaultParser(M defaultInstance) {
            this.defaultInstance = defaultInstance;
        }
    }
}
