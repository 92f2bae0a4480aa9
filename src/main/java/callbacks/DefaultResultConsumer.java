package callbacks;

import com.yandex.passport.legacy.task.ResultConsumer;

/**
 * Result consumer that ignores the value, for background work whose result nobody reads
 * (Task.runAsync).
 */
public final class DefaultResultConsumer implements ResultConsumer<Object> {
    /**
     * Holds no state, so this one shared instance serves every caller.
     */
    public static final DefaultResultConsumer INSTANCE = new DefaultResultConsumer();

    private DefaultResultConsumer() {
    }

    /**
     * The value is dropped, null included.
     */
    @Override
    public void accept(Object value) {
    }
}
