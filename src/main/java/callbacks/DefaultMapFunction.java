package callbacks;

import com.yandex.passport.legacy.task.ThrowingFunction;

/**
 * Mapper that hands its input on unchanged; MapTask installs it when no mapper is given.
 */
public final class DefaultMapFunction implements ThrowingFunction<Object, Object> {
    /**
     * Holds no state, so this one shared instance serves every task.
     */
    public static final DefaultMapFunction INSTANCE = new DefaultMapFunction();

    /**
     * Private; use INSTANCE.
     */
    private DefaultMapFunction() {
    }

    @Override
    public Object apply2(Object value) {
        return value;
    }
}
