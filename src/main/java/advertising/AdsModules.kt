package advertising

import ads.AdBlockConfig
import ads.AdBlockFactory
import ads.FeatureStickyBannerFactory
import ads.LegacyBanner
import ads.StickyBanner
import ads.StickyBannerController2
import ads.webbridge.AdManager
import app.ads.AdvertReporter
import org.koin.core.module.Module
import org.koin.dsl.module
import ru.yandex.games.libs.core.app.KoinActivity

/** The ads of the main activity. */
object AdsModules {
    @JvmField
    val adsModule: Module = module {
        // The ad events and the ad revenue of the whole app.
        single { AdvertReporter(get(), get()) }
        // Everything below lives once per activity scope, while the reporter above is one for the
        // whole process.
        scope<KoinActivity> {
            // The interstitial and rewarded ads show over the activity; one ad manager (and its
            // cache of ad instances) for each activity.
            scoped { AdBlockFactory(get(), get(), get()) }
            scoped { AdManager(get(), get(), get(), get(), get(), get(), get()) }
            // The page's pending sticky-banner requests, shared by the web bridge and the sticky
            // controller of the game screen.
            scoped { AdBlockConfig() }
            // AdBlockConfig above is scoped too, so each new activity starts with no pending
            // sticky requests.
            scoped { StickyBannerController2.ControllerFactory(get()) }
            scoped { LegacyBanner.LegacyBannerFactory(get()) }
            // It is bound under the interface, so lookups must ask for StickyBannerFactory, not
            // the concrete class.
            scoped<StickyBanner.StickyBannerFactory> { FeatureStickyBannerFactory(get(), get()) }
        }
    }
}
