/*
 * Koin scoped definition that builds an OfflineWebClient from an AssetContext, obtained through a
 * helper call on the scope and parameters, and the CorsHeaders looked up in the same scope. Both
 * inputs are themselves scoped to KoinActivity in GameModuleDefinition, so the client shares them
 * with everything else in that activity scope.
 */
package app.game2;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;

import offline.AssetContext;
import offline.CorsHeaders;
import offline.OfflineWebClient;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class ScopedCoordinatorDefinition extends Lambda implements Function2 {

    public ScopedCoordinatorDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object $this$scoped, Object _it) {
        Scope scope = (Scope) $this$scoped;
        AssetContext assetContext = (AssetContext) androidx.appcompat.widget.a_2.f(scope, "$this$scoped", (ParametersHolder) _it, "it", AssetContext.class, null, null);
        CorsHeaders corsHeaders = (CorsHeaders) scope.get(Reflection.getOrCreateKotlinClass(CorsHeaders.class), null, null);
        return new OfflineWebClient(assetContext, corsHeaders);
    }
}
