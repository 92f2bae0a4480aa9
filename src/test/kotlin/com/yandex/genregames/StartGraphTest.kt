package com.yandex.genregames

import android.app.Application
import appstart.LaunchTracker
import lifecycle.LifecycleReporter
import navigation.NavigationHelper
import org.junit.After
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
import repository.RepositoryModules
import ru.yandex.games.libs.core.app.KoinActivity

/**
 * GenreApp's Koin graph (app.di.AppModuleHolder.appModule) as far as it is built: the modules of
 * the root that compile so far, resolved as GenreApp and GenreMainActivity resolve them. The
 * activity-side types come from a KoinActivity's scope, as in GenreMainActivity.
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
        val koin = startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(
                navigation.NavigationModules.navigationModule,
                RepositoryModules.repositoryModule,
                advertising.AdsModules.adsModule,
                images.ImageModules.imageModule,
                widgets.WidgetModules.widgetModule,
            )
        }.koin
        // GenreApp
        val launchTracker = koin.get<LaunchTracker>()
        assertSame(launchTracker, koin.get<LaunchTracker>())

        // GenreMainActivity (and its base MviReporterActivity), from the activity's scope
        val activity = Robolectric.buildActivity(ScopeHost::class.java).setup().get()
        activity.scope.get<NavigationHelper>()
        activity.scope.get<LifecycleReporter>()
        assertSame(activity, activity.scope.get<KoinActivity>())
    }
}
