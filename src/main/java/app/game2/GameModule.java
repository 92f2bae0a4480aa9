package app.game2;

import app.inject.ModuleDeclaration;

public final class GameModule {
    /**
     * Static, so the declaration is built once, when GameModule is first initialised.
     */
    public static final ModuleDeclaration gameModule = com.google.android.play.core.review.d_2.E0(GameModuleDefinition.instance);
}
