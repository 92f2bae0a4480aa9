package com.yandex.genregames

import ads.crypto.ConfigService
import android.app.Application
import app.di.GenreModuleHolder
import app.di.ServicesModuleHolder
import app.di.SettingsModuleHolder
import app.di.modules.CoreModules
import app.di.modules.FeatureModules
import app.events.EventBus
import lifecycle.LifecycleReporter
import navigation.NavigationHelper
import observer.NavigationListener
import observer.NavigationStateObserver
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import reporting.mvi.EventReporterHolder
import ru.yandex.games.libs.core.app.KoinActivity
import services.ServiceInitializer
import widget2.WidgetIntents

/**
 * GenreApp's Koin graph (app.di.AppModuleHolder.appModule) as far as it is built: the includes of
 * the root that compile so far (all but the sign-in API module, app.di2), and the tracking module
 * GenreApp adds after asking ConfigService. What GenreApp and GenreMainActivity get is resolved as
 * they resolve it; the activity-side types come from a KoinActivity's scope, as in
 * GenreMainActivity. Still out: PassportManager and the AuthTokenProvider that the rate-us
 * listener, ExperimentsManager and ConfigRepository reach (both bound by app.di2), and the Action,
 * whose interstitial preload reaches ExperimentsManager through AdConfig.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StartGraphTest {

    /** A KoinActivity like GenreMainActivity, to open the activity scope. */
    class ScopeHost : KoinActivity()

    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun startGraphResolvesWhatTheStartGets() {
        val app = startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(
                dependencies.PlainDependencyModules.module,
                SettingsModuleHolder.settingsModule,
                ServicesModuleHolder.servicesModule,
                network.NetworkModules.networkModule,
                CoreModules.coreModule,
                storage.StorageModules.storageModule,
                advertising.AdsModules.adsModule,
                repository.RepositoryModules.repositoryModule,
                usecase.UseCaseModules.useCaseModule,
                overview.GenreMainOverviewModules.module,
                GenreModuleHolder.genreModule,
                rateus.RateUsModules.rateUsModule,
                images.ImageModules.imageModule,
                widgets.WidgetModules.widgetModule,
                navigation.NavigationModules.navigationModule,
            )
        }
        val koin = app.koin
        // GenreApp: the launch tracker, then the tracking module the config service picks
        val launchTracker = koin.get<EventReporterHolder>()
        assertSame(launchTracker, koin.get<EventReporterHolder>())
        val config = koin.get<ConfigService>()
        app.modules(if (config.isNonRussian()) FeatureModules.dataModule else FeatureModules.domainModule)

        // GenreMainActivity (and its base MviReporterActivity), from the activity's scope
        val activity = Robolectric.buildActivity(ScopeHost::class.java).setup().get()
        val scope = activity.scope
        assertNotNull(scope.get<GenreMainViewModel>())
        assertSame(scope.get<NavigationStateObserver>(), scope.get<NavigationStateObserver>())
        scope.get<NavigationHelper>()
        NavigationListener(scope.get<EventBus>())
        scope.get<WidgetIntents>()
        scope.get<ServiceInitializer>()
        scope.get<AppStartStopTracker>()
        scope.get<LifecycleReporter>()
        assertSame(activity, scope.get<KoinActivity>())
    }
}
