package di;

import javax.inject.Provider;

/**
 * Provider that always returns the instance it was created with.
 */
public final class InstanceProvider<T> implements Provider {

    /**
     * Every get() returns this unchanged; a null instance is returned as null.
     */
    public final T instance;

    public InstanceProvider(T instance) {
        this.instance = instance;
    }

    @Override
    public final T get() {
        return instance;
    }
}
