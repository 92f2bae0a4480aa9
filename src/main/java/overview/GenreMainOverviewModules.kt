/*
 * Exposes GameModule.gameModule as a static field that Java callers can read.
 */
package overview

import app.game2.GameModule
import org.koin.core.module.Module

/** The game screen. */
object GenreMainOverviewModules {
    @JvmField
    val module: Module = GameModule.gameModule
}
