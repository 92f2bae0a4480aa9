package com.yandex.genregames

import ads.config.ConfigRepository
import ads.crypto.ConfigService
import ads.webbridge.Action
import app.events.EventBus
import app.experiments.ExperimentsManager
import lifecycle.LifecycleReporter
import navigation.NavigationHelper
import observer.NavigationListener
import observer.NavigationStateObserver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import passport.PassportManager
import rateus.RateUsListener
import reporting.mvi.EventReporterHolder
import ru.yandex.games.libs.core.app.KoinActivity
import ru.yandex.games.libs.core.network.AuthTokenProvider
import services.ServiceInitializer
import widget2.WidgetIntents

/**
 * GenreApp's Koin graph as GenreApp starts it: the root module (app.di.AppModuleHolder.appModule,
 * sign-in API module included) plus the tracking module GenreApp adds after asking ConfigService.
 * What GenreApp and GenreMainActivity get is resolved as they resolve it; the activity-side types
 * come from a KoinActivity's scope, as in GenreMainActivity, the interstitial preload Action
 * included.
 */
@RunWith(RobolectricTestRunner::class)
class StartGraphTest {

    /** A KoinActivity like GenreMainActivity, to open the activity scope. */
    class ScopeHost : KoinActivity()

    @After
    fun stop() {
        /**
         * Each test's GenreApp starts Koin, so the global instance has to go before the next test.
         */
        stopKoin()
    }

    @Test
    fun startGraphResolvesWhatTheStartGets() {
        // GenreApp has already started Koin by the time Robolectric created it. get() fails if it
        // has not.
        val koin = GlobalContext.get()
        // GenreApp: the launch tracker and the config service that picks the tracking module
        assertSame(koin.get<EventReporterHolder>(), koin.get<EventReporterHolder>())
        koin.get<ConfigService>()

        // GenreMainActivity (and its base MviReporterActivity), from the activity's scope
        val activity = Robolectric.buildActivity(ScopeHost::class.java).setup().get()
        val scope = activity.scope
        assertNotNull(scope.get<GenreMainViewModel>())
        // One observer per activity scope: the same instance on every lookup.
        assertSame(scope.get<NavigationStateObserver>(), scope.get<NavigationStateObserver>())
        scope.get<NavigationHelper>()
        // Built by hand, as the activity does, to check that the EventBus resolves.
        NavigationListener(scope.get<EventBus>())
        scope.get<WidgetIntents>()
        scope.get<ServiceInitializer>()
        scope.get<RateUsListener>()
        scope.get<ExperimentsManager>()
        scope.get<AppStartStopTracker>()
        assertSame(scope.get<PassportManager>(), scope.get<PassportManager>())
        scope.get<AuthTokenProvider>()
        scope.get<ConfigRepository>()
        scope.get<Action>()
        scope.get<LifecycleReporter>()
        // The scope gives back its own activity when asked for a KoinActivity.
        assertSame(activity, scope.get<KoinActivity>())
    }

    /** GenreApp activates AppMetrica, whose service side starts the modules in the tree on their startup config. */
    @Test
    fun activatingAppMetricaStartsTheModules() {
        fun logs(tag: String) = ShadowLog.getLogsForTag(tag).map { it.msg }
        // Exact lists, so a module that starts twice logs twice and fails here.
        assertEquals(listOf("started with IdentityLightConfig(enabled=false, minInterval=0)"), logs("AppMetrica-ilc"))
        assertEquals(listOf("started with EgressConfig{}"), logs("AppMetrica-egress"))
        // The local socket module starts its aggregator when the app's client connects, on its stored settings.
        assertEquals(listOf("started; certificate request etag null, next attempt at 0", "config LocalSocketConfig{}"),
            logs("AppMetrica-lsm"))
    }
}
