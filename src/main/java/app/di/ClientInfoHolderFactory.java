package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import observer.NavigationStateObserver;

/**
 * Builds the app's one navigation state holder; it needs nothing from the scope.
 */
public final class ClientInfoHolderFactory extends Lambda implements Function2 {
    public ClientInfoHolderFactory() {
        super(2);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are ignored and never checked, so nulls pass.
        return new NavigationStateObserver();
    }
}
