/*
 * Koin single definition that assembles StickyViewModel.ScreenSpecifications from a
 * StickyBlockIdSource and a StickyFeature, each fetched under its own string qualifier, plus the
 * fixed string "GameFragment".
 */
package app.game2;

import ads.config.StickyBlockIdSource;

import kotlin.jvm.functions.Function2;
import org.koin.core.qualifier.StringQualifier;

import org.koin.core.parameter.ParametersHolder;

import ads.loader.StickyFeature;

import ru.yandex.games.features.ads.StickyViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class StickyFactoryDefinition extends Lambda implements Function2 {
    public static final StickyFactoryDefinition instance = new StickyFactoryDefinition();

    public StickyFactoryDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object $this$single, Object _it) {
        Scope factory = (Scope) $this$single;
        ParametersHolder it = (ParametersHolder) _it;
        // Kotlin null checks throw at once if Koin passes a null scope or null parameters.
        Intrinsics.checkNotNullParameter(factory, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Lookups go by type plus qualifier name, so the providing definitions must be registered
        // under exactly these names or get throws.
        StringQualifier qualifier = new StringQualifier("GAME_STICKY_BLOCK_ID_PROVIDER");
        StickyBlockIdSource stickyBlockIdProvider = (StickyBlockIdSource) factory.get(Reflection.getOrCreateKotlinClass(StickyBlockIdSource.class), qualifier, null);
        StringQualifier qualifier1 = new StringQualifier("GAME_SCREEN_STICKY_FEATURE");
        StickyFeature stickyFeature = (StickyFeature) factory.get(Reflection.getOrCreateKotlinClass(StickyFeature.class), qualifier1, null);
        // The third argument is a literal, so every ScreenSpecifications built here carries the
        // same string.
        return new StickyViewModel.ScreenSpecifications(stickyBlockIdProvider, stickyFeature, "GameFragment");
    }
}
