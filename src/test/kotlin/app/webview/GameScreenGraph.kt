package app.webview

import ads.crypto.CookieUrlProvider
import ads.crypto.DeviceInfo
import ads.crypto.ScreenHelper
import ads.crypto.SecretHolder
import ads.crypto.TvDetector
import ads.loader.BaseUrlFeature
import ads.loader.OfflineFeature
import analytics.EventLogger
import android.content.ClipboardManager
import android.content.Context
import android.content.res.Resources
import android.net.Uri
import app.core.HostHolder
import app.di.CoreFeatureFactory
import app.di.OfflineFeatureFactory
import app.di.ResourceAwareFactory
import app.di.modules2.ActivityServiceFactory
import app.di.modules2.ClipboardManagerFactory
import app.di.modules2.ContextRepositoryFactory
import app.di.modules2.ContextServiceFactory
import app.di.modules2.EventTrackerFactory
import app.di.modules2.FilesDirProvider
import app.di.modules2.RepositoryFactory
import app.di2.TrackerDefinition
import app.game.GameShortcutInstaller
import app.game.GameUrlHandler
import app.game2.ActivityPresenterDefinition
import app.game2.AnalyticsDefinition
import app.game2.CatalogNavigatorDefinition
import app.game2.ScopedContextDefinition
import app.game2.ScopedCoordinatorDefinition
import app.game2.ScopedGameDefinition
import app.game2.ScopedGatewayDefinition
import app.game2.ScopedRepositoryDefinition
import game.web.GameAnalytics
import game.web.GameNavigator
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import offline.AssetContext
import offline.CorsHeaders
import offline.OfflineWebClient
import org.koin.dsl.module
import passport.AccountState
import passport.LoginSource
import passport.PassportEvent
import passport.PassportManager
import ru.yandex.games.libs.core.app.KoinActivity
import java.io.File

/**
 * The game screen's part of GenreApp's graph, made from the app's own definitions with the kinds
 * and scopes their modules give them (app.game2.GameModule, modules2, di2, the settings module),
 * for as long as those modules cannot be loaded whole: the game module also declares the sticky
 * banner and GameFragment, which wait for the ads.
 */
object GameScreenGraph {

    /** The sign-in manager seen by the game screen: issue 11's implementation is not built yet. */
    object SignedOut : PassportManager {
        override fun state() = MutableStateFlow<AccountState>(AccountState.LoggedOut.INSTANCE)
        override fun events() = MutableSharedFlow<PassportEvent>()
        override fun handleRedirect(uri: Uri) = false
        override fun init() = Unit
        override fun login(loginSource: LoginSource) = Unit
        override fun logout() = Unit
        override fun forceRegistration() = Unit
        override fun dispose() = Unit
    }

    val module = module {
        single { EventLogger() }
        single { EventTrackerFactory().invoke(this, it) as SecretHolder }
        single { ContextServiceFactory().invoke(this, it) as TvDetector }
        single { CoreFeatureFactory.INSTANCE.invoke(this, it) as BaseUrlFeature }
        single { OfflineFeatureFactory.INSTANCE.invoke(this, it) as OfflineFeature }
        single { RepositoryFactory().invoke(this, it) as CookieUrlProvider }
        single<Resources> { get<Context>().resources }
        single { ContextRepositoryFactory().invoke(this, it) as ads.crypto.ContextRepository }
        factory { ResourceAwareFactory().invoke(this, it) as DeviceInfo }
        factory { ClipboardManagerFactory.invoke(this, it) }
        factory { FilesDirProvider().invoke(this, it) as File }
        single<PassportManager> { SignedOut }
        single { AnalyticsDefinition().invoke(this, it) as GameWebViewStateWrapper }
        scope<KoinActivity> {
            scoped { ActivityServiceFactory().invoke(this, it) as ScreenHelper }
            factory { TrackerDefinition().invoke(this, it) as HostHolder }
            scoped { ScopedGameDefinition().invoke(this, it) as GameShortcutInstaller }
            factory { ActivityPresenterDefinition().invoke(this, it) as GameUrlHandler }
            factory { CatalogNavigatorDefinition().invoke(this, it) as GameNavigator }
            scoped { ScopedRepositoryDefinition().invoke(this, it) as GameAnalytics }
            scoped { ScopedCoordinatorDefinition().invoke(this, it) as OfflineWebClient }
            scoped { ScopedGatewayDefinition().invoke(this, it) as CorsHeaders }
            scoped { ScopedContextDefinition().invoke(this, it) as AssetContext }
        }
    }

    /** A KoinActivity like GenreMainActivity, to open the activity scope. */
    class Host : KoinActivity()
}
