/*
 * Koin definition lambda that creates a TokenReceiver for each activity scope from an AdManager
 * and a BlockIdProvider. The module also binds the receiver to Action.
 */
package app.di;

import ads.config.BlockIdProvider;
import ads.webbridge.AdManager;
import ads.webbridge.TokenReceiver;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class TokenReceiverFactory extends Lambda implements Function2 {
    public TokenReceiverFactory() {
        super(2);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to AdManager and fails with ClassCastException on another
        // type. BlockIdProvider is resolved unqualified from the same scope.
        return new TokenReceiver((AdManager) androidx.appcompat.widget.a_2.f((org.koin.core.scope.Scope) obj, "$this$scoped", (org.koin.core.parameter.ParametersHolder) obj2, "it", AdManager.class, null, null), (BlockIdProvider) ((org.koin.core.scope.Scope) obj).get(Reflection.getOrCreateKotlinClass(BlockIdProvider.class), null, null));
    }
}
