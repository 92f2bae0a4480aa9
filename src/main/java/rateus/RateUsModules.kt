package rateus

import app.rateus.PopupHost
import app.rateus.RateUsAnalytics
import app.rateus.RateUsContext
import app.rateus.RateUsSettings
import app.rateus.ReviewHost
import app.rateus.ReviewPromptPolicy
import org.koin.core.module.Module
import org.koin.dsl.module
import ru.yandex.games.libs.core.app.KoinActivity

/**
 * The rate-us popup: when it may show (the rate_us feature and the counts kept in the app's
 * preferences), and per activity the popup's host, its review state and the feedback context.
 * RateUsListener itself is bound in the genre module's activity scope.
 */
object RateUsModules {
    @JvmField
    val rateUsModule: Module = module {
        // There is one policy for the whole app, so every activity reads the same counts.
        single<RateUsSettings> { ReviewPromptPolicy(get(), get()) }
        // factory means each injection gets a new RateUsAnalytics.
        factory { RateUsAnalytics(get()) }
        // These live per activity: a new activity gets a new host, review state and context, which
        // end with its scope.
        scope<KoinActivity> {
            scoped { ReviewHost(get(), get()) }
            scoped { RateUsContext(get(), get(), get(), get()) }
            scoped { PopupHost(get(), get(), get(), get(), get()) }
        }
    }
}
