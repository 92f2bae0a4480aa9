// Stand-in for firebase-components' OptionalProvider (package-private in the served library): a provider that is set once, later than it is handed out.
package components;

import androidx.constraintlayout.core.state.e_2;

import com.google.firebase.inject.Provider;

public class OptionalProvider implements Provider<Object> {
    /** The delegate until provide() has run: it supplies nothing. */
    public static final Provider<Object> EMPTY = () -> null;

    public volatile Provider<Object> delegate;
    /** The handler waiting for the delegate; dropped once the delegate is set. */
    public e_2 pendingHandler;

    @Override
    public Object get() {
        return delegate.get();
    }
}
