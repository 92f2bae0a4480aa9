package di;

import javax.inject.Provider;

/**
 * Thread-safe, memoizing {@link Provider} which guarantees that only one instance of type {@code T}
 * is ever created.
 */
public final class ScopedProvider<T> implements Provider<T> {
    /**
     * Identity sentinel, so a delegate that returns null is still cached and is never called
     * again.
     */
    public static final Object UNINITIALIZED = new Object();

    public volatile Provider<T> delegate;
    public volatile Object value = UNINITIALIZED;

    public ScopedProvider(Provider<T> delegate) {
        this.delegate = delegate;
    }

    /**
     * Returns a scoped provider, decorating the specified {@link Provider} if necessary.
     */
    public static <P extends Provider<T>, T> Provider<T> of(P delegate) {
        // An existing ScopedProvider is returned as is, so nothing is wrapped twice.
        return delegate instanceof ScopedProvider ? delegate : new ScopedProvider<>(delegate);
    }

    @Override public final T get() {
        // A local variable holding the returned reference ensures that we only access the volatile
        // fields once (if the provider has been initialized).
        Object result = value;
        if (result == UNINITIALIZED) {
            // The volatile read above skips locking once a value is set. Re-reading under the lock
            // stops two threads from both calling the delegate.
            synchronized (this) {
                result = value;
                if (result == UNINITIALIZED) {
                    // The lock is reentrant, so a recursive get() from the delegate may set value
                    // first. Both results must then be the same object.
                    Object instance = delegate.get();
                    value = result = checkSameResult(value, instance);
                    // The delegate can be garbage collected now.
                    delegate = null;
                }
            }
        }

        @SuppressWarnings("unchecked") // This cast must be safe.
        T typedResult = (T) result;
        return typedResult;
    }

    /**
     * Throws a {@link IllegalStateException} if the previous result is not the same as the given
     * result.
     */
    public static Object checkSameResult(Object previousResult, Object result) {
        if (previousResult != UNINITIALIZED && previousResult != result) {
            throw new IllegalStateException("Scoped provider was invoked recursively returning " +
                    "different results: " + previousResult + " & " + result + ". This is likely " +
                    "due to a circular dependency.");
        }
        return result;
    }
}
