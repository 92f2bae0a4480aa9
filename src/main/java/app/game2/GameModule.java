/*
 * Holds the game Koin module, produced from GameModuleDefinition.instance once, when the class
 * loads.
 */
package app.game2;

import org.koin.core.module.Module;

public final class GameModule {
    public static final Module gameModule = com.google.android.play.core.review.d_2.E0(GameModuleDefinition.instance);
}
