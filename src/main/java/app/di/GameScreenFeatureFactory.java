/*
 * Builds the game-screen sticky banner feature under the key "game_scr" with the disabled config
 * object, so no positions are given. SettingsModuleDefinition registers it as the singleton
 * qualified "GAME_SCREEN_STICKY_FEATURE", and its ScopeResolverFour looks up ConfigFeatureResolver
 * only when invoked.
 */
package app.di;

import ads.loader.StickyFeature;

public final class GameScreenFeatureFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final GameScreenFeatureFactory INSTANCE = new GameScreenFeatureFactory();

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder definitionParameters = (org.koin.core.parameter.ParametersHolder) parameters;
        z9.k_2.h(scope, "$this$single");
        z9.k_2.h(definitionParameters, "it");
        return new StickyFeature(
                "game_scr",
                StickyFeature.StickyConfig.StickyConfigDisabled.INSTANCE,
                new ScopeResolverFour(scope)
        );
    }

    public GameScreenFeatureFactory() {
        super(2);
    }
}
