package app.di.modules;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import ads.crypto.CookieUrlProvider;
import ads.revenue.FirebasePurchaseSink;

/**
 * Factory for FirebasePurchaseSink. It needs CookieUrlProvider to be resolvable in the scope.
 */
public final class RemoteSourceDefinition extends Lambda<FirebasePurchaseSink> implements Function2<Scope, ParametersHolder, FirebasePurchaseSink> {
    public RemoteSourceDefinition() {
        super(2);
    }

    @Override
    public FirebasePurchaseSink invoke(Scope $this$single, ParametersHolder it) {
        // Fails if no CookieUrlProvider definition is loaded.
        CookieUrlProvider firebaseFeatures = $this$single.get(Reflection.getOrCreateKotlinClass(CookieUrlProvider.class), null, null);
        return new FirebasePurchaseSink(firebaseFeatures);
    }
}
