/*
 * Hosts the game screen and wires up its services when the activity is created. onCreate shows the
 * splash screen, applies extras from the launch intent and resolves several Koin services, some
 * only for their side effects. It also registers a navigation listener and a process lifecycle
 * tracker, and starts passport and experiments. Load states of the game web view arrive through
 * the view model's wrapper, become a GameWebViewState, and reach the navigation state observer as
 * a screen state plus URL. Orientation changes go out on the event bus, and new intents go to the
 * navigation helper.
 */
package com.yandex.genregames

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.Observer
import androidx.lifecycle.ProcessLifecycleOwner
import ads.webbridge.Action
import com.yandex.metrica.YandexMetrica
import ads.config.ConfigRepository
import app.experiments.ExperimentsManager
import navigation.NavigationHelper
import navigation.NavigationState
import navigation.ScreenState
import observer.NavigationListener
import observer.NavigationStateObserver
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import passport.PassportManager
import app.events.EventBus
import app.events.ScoreChanged
import app.widget.WidgetSuggestionListener
import rateus.RateUsListener
import ru.yandex.games.features.reporting.mvi.MviReporterActivity
import ru.yandex.genregames.role.R
import services.ServiceInitializer
import webview.GameWebViewState
import widget2.WidgetIntents

class GenreMainActivity : MviReporterActivity() {

    /**
     * Scoped by Koin to this activity, so the same view model and wrapper survive configuration
     * changes.
     */
    private val mainViewModel by viewModel<GenreMainViewModel>()

    /**
     * Injected lazily; synchronized mode means the first access from any thread creates the single
     * instance that later accesses reuse.
     */
    private val navigationStateObserver by inject<NavigationStateObserver>(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val navigationHelper by inject<NavigationHelper>(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    /**
     * Event bus; this activity only posts orientation changes to it.
     */
    private val popupTriggersManager by inject<EventBus>(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before super.onCreate, as the androidx splash screen library requires.
        installSplashScreen()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // Only the launch intent is applied here; later intents go to navigationHelper in
        // onNewIntent.
        get<WidgetIntents>().applyExtras(intent)
        // Resolved only for its side effects; the returned instance is discarded.
        get<ServiceInitializer>()
        // Subscribed first, so the bus asks the rate-us popup before the widget suggestion.
        get<WidgetSuggestionListener>()
        get<RateUsListener>()
        navigationStateObserver.notifyActivityLaunch()
        navigationStateObserver.addListener(NavigationListener(get()))
        get<ExperimentsManager>().initialize()
        // Observes the whole process lifecycle, so the tracker sees the app move to the foreground
        // or background, not just this activity.
        ProcessLifecycleOwner.get().lifecycle.addObserver(get<AppStartStopTracker>())

        get<PassportManager>().init()

        // Runs once the conditional config for this key has loaded, which may be well after
        // onCreate returns.
        get<ConfigRepository>().loadConditionalConfig("android_genre_role") {
            // The ad action may not be resolvable at this point; report and skip the preload
            val action = try {
                get<Action>()
            } catch (e: org.koin.core.error.ClosedScopeException) {
                YandexMetrica.reportEvent(
                    "koin failed to init in MainActivity",
                    mapOf(
                        "state" to lifecycle.currentState.toString(),
                        "case" to "interstitial preload"
                    )
                )
                // Leaves only this lambda, not onCreate.
                return@loadConditionalConfig
            }
            action.perform()
        }

        with(mainViewModel.gameWebViewStateWrapper) {
            // Bound to this activity as lifecycle owner, so updates stop when it is destroyed.
            state.observe(
                this@GenreMainActivity,
                Observer { result -> GameWebViewState.from(result).handleStateUpdate() }
            )
        }
    }

    /**
     * Maps each load state to a screen state: Refreshing keeps the current URL but shows LOADING,
     * so a refresh of "u" sends (LOADING, "u").
     */
    private fun GameWebViewState.handleStateUpdate() {
        when (this) {
            is GameWebViewState.Loading -> {
                // A first load reports its initial URL, since no current URL exists yet.
                navigationStateObserver.setScreenStateAndPropagate(NavigationState(ScreenState.LOADING, this.initialUrl))
            }
            is GameWebViewState.Error -> {
                navigationStateObserver.setScreenStateAndPropagate(NavigationState(ScreenState.ERROR, this.url))
            }
            is GameWebViewState.Refreshing -> {
                navigationStateObserver.setScreenStateAndPropagate(NavigationState(ScreenState.LOADING, this.url))
            }
            is GameWebViewState.Content -> {
                navigationStateObserver.setScreenStateAndPropagate(NavigationState(ScreenState.CONTENT, this.url))
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Sends the new orientation value, such as Configuration.ORIENTATION_LANDSCAPE.
        popupTriggersManager.post(ScoreChanged(newConfig.orientation))

    }

    override fun onNewIntent(intent: Intent) {
        // Replaces the stored intent so later getIntent calls see the newest one.
        setIntent(intent)
        navigationHelper.onNewIntent(this, intent)
        super.onNewIntent(intent)
    }

    /**
     * Entry point for callers outside the activity; with(activity) brings the private extension
     * into scope on that activity.
     */
    companion object {
        /** A load state of the game web view, as a shared observer hands it over. */
        @JvmStatic
        fun handleStateUpdate(activity: GenreMainActivity, state: app.webview.LoadState) =
            with(activity) { GameWebViewState.from(state).handleStateUpdate() }
    }
}
