/*
 * Hosts a web game inside a fragment: it works out the game URL from the launching intent or from
 * the fragment arguments, puts a shared WebView into the game container, loads the URL, and
 * mirrors the web view's load states onto loading, error and offline overlays. Sticky banner state
 * comes from StickyViewModel and is drawn by StickyBannerController, and the banner's results are
 * sent back to the view model. Orientation and screen size reach the view model on view creation
 * and on each configuration change. gameWebViewStateWrapper holds lastUrl, wasOnline and runMode,
 * which this fragment updates when it loads, reloads, tears down and sees a connectivity change.
 * The screen-on flag, the played-time count and the orientation helper state are set and undone in
 * pairs of lifecycle callbacks.
 */
package ru.yandex.games.libs.game_screen

import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.util.Size
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.webkit.WebView
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import ads.BannerState
import ads.StickyBanner
import ads.StickyBannerController
import ads.webbridge.AdManager
import app.ads.AdvertReporter
import com.yandex.metrica.YandexMetrica
import ads.crypto.CookieUrlProvider
import ads.crypto.PlayingHistoryTracker
import ads.crypto.ScreenHelper
import ads.crypto.TimeUtils
import common.calculateScreenSize
import display.toCoreOrientation
import game.web.GameAnalytics
import game.web.GameScreen
import game.web.GameViewActions
import game.web.WebViewProvider
import app.game.GameBridgeConfig
import app.game.GameLoadingOverlay
import app.game.GameShortcutInstaller
import gameurl.AppIdProvider
import navigation.GameUrlUtils
import gameurl.getAppId
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import passport.PassportManager
import ru.yandex.games.features.ads.SimpleBanner
import ru.yandex.games.features.ads.StickyViewModel
import ru.yandex.games.libs.core.app.KoinFragment
import ru.yandex.games.libs.core.utils.ConnectivityState
import ru.yandex.games.libs.game_screen.databinding.GameConnectionErrorBinding
import ru.yandex.games.libs.game_screen.databinding.GameContainerBinding
import ru.yandex.games.libs.game_screen.databinding.GameFragmentBinding
import ru.yandex.games.libs.game_screen.databinding.GameRewardedLoadingBinding
import ru.yandex.genregames.role.R
import app.webview.GameWebViewStateWrapper
import app.webview.LoadState
import app.webview.RunMode
import app.webview.WebViewConfig
import ads.loader.OfflineFeature
import webview.WebViewState
import webviewsetup.setupGameWebView
import java.io.File
import java.net.URLDecoder

/**
 * As AppIdProvider it returns the app id parsed from the last game URL it built, which is null
 * until createGameWebView has run.
 */
class GameFragment : KoinFragment(R.layout.game_fragment), AppIdProvider {
    /**
     * The web view now in the container; it is null before the first createGameWebView and after
     * onDestroyView destroys it.
     */
    private var gameWebView: WebView? = null
    /**
     * Orientation state kept by screenHelper: save fills it in onPause, restore reads it in
     * onResume, and it survives recreation under STATE_KEY.
     */
    private var state: Bundle = Bundle()

    private val screenHelper: ScreenHelper by inject()
    private val navigationReporter by inject<GameAnalytics>()
    private val advertReporter by inject<AdvertReporter>()
    private val playingHistoryTracker by inject<PlayingHistoryTracker>()
    private val navigationStateObserver by inject<GameViewActions>()
    private val gameWebViewStateWrapper by inject<GameWebViewStateWrapper>()

    private val nativeAdControlAdvertManager by inject<AdManager>()
    /**
     * Built from the game screen specifications, a banner factory and the orientation at creation
     * time; toCoreOrientation may yield null, which is passed on as it is.
     */
    private val stickyViewModel by viewModel<StickyViewModel> {
        parametersOf(
            get<StickyViewModel.ScreenSpecifications>(named("GAME_SCREEN_SPECIFICATIONS")),
            get<StickyBanner.StickyBannerFactory>(),
            resources.configuration.orientation.toCoreOrientation(),
        )
    }

    private lateinit var stickyUIDelegate: StickyBannerController
    private var _binding: GameFragmentBinding? = null
    /**
     * Throws if read before onViewCreated has assigned _binding.
     */
    private val bind get() = _binding!!

    private lateinit var gameContainerBinding: GameContainerBinding
    private lateinit var gameRewardedLoadingBinding: GameRewardedLoadingBinding

    private var _appId: String? = null

    override fun getAppId(): String? = _appId

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        _binding = GameFragmentBinding.bind(view)
        Log.d("GameFragment", "runMode = ${gameWebViewStateWrapper.runMode}")

        gameContainerBinding = GameContainerBinding.bind(bind.gameContainer)

        // Hands the banner view model the starting orientation and screen size; an orientation
        // that toCoreOrientation cannot map is skipped.
        resources.configuration.orientation.toCoreOrientation()?.let {
            stickyViewModel.onScreenConfigSet(it, getScreenSize())
        }

        gameRewardedLoadingBinding = GameRewardedLoadingBinding.bind(bind.gameRewardedLoading)
        // The pulse animation starts once here, and loadingState below only toggles the overlay's
        // visibility.
        val spinAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.pulse)
        gameRewardedLoadingBinding.loadingIndicator.startAnimation(spinAnimation)

        nativeAdControlAdvertManager.loadingState.observe(viewLifecycleOwner) { visible ->
            gameRewardedLoadingBinding.root.isVisible = visible
        }

        // The close button asks the ad manager to stop its pending load; whether the overlay then
        // hides is up to the loadingState observer.
        gameRewardedLoadingBinding.closeLoading.setOnClickListener {
            nativeAdControlAdvertManager.forceStopLoadingList()
        }

        // The getters read gameContainerBinding on each access, so the controller always sees the
        // views bound for this view.
        val bannerHost = object : StickyBannerController.BannerHost {
            override val banner: SimpleBanner get() = gameContainerBinding.stickyBannerContainer
            override val adView: View get() = gameContainerBinding.webviewContainer
            override val root: View get() = gameContainerBinding.root
        }

        // Banner clicks, closes and shows are each sent back to the view model as results.
        stickyUIDelegate = StickyBannerController(
            host = bannerHost,
            advertReporter = advertReporter,
            onBannerClick = {
                stickyViewModel.onShowStickyBannerResult(it)
            },
            onClose = {
                stickyViewModel.onHideStickyBannerResult()
            },
            onShown = {
                stickyViewModel.onRefreshStickyBannerResult(it)

            },
        )

        // Posting runs the first createGameWebView on a later main-thread message, after
        // onViewCreated has returned.
        bind.gameContainer.post {
            createGameWebView()
        }

        // Each event rebuilds the game view: createGameWebView reattaches the provider's web view
        // and loads the game URL again.
        gameWebViewStateWrapper.eventsView.observe(viewLifecycleOwner) {
            createGameWebView()
        }
        stickyViewModel.stickyBannerViewState.observe(viewLifecycleOwner) { state ->
            stickyUIDelegate.applyState(state)
        }
        // A refresh event is acted on only while the banner is shown; otherwise it is dropped.
        stickyViewModel.updateAdvertEvent.observe(viewLifecycleOwner) {
            if (stickyViewModel.stickyBannerViewState.value is BannerState.Visible) {
                bannerHost.banner.refreshBanner { stickyViewModel.onRefreshStickyBannerResult(it) }
            }
        }

        // Icon and title come from the arguments; with no arguments both are null, and a missing
        // icon key reads as 0.
        val uiStateWrapper = GameLoadingOverlay(
            requireContext(),
            bind,
            arguments?.getInt(GAME_ICON_KEY),
            arguments?.getString(GAME_TITLE_KEY),
        )
        GameConnectionErrorBinding.bind(bind.gameConnectionError).gameRefreshButton.setOnClickListener {
            reload(gameWebViewStateWrapper)
        }

        // Finished hides both overlays, Loading and Progress show the loading overlay, with the
        // bar at the progress value or at 0 for plain Loading, and Error shows the connection
        // error; Content.Ready and any other state change nothing.
        gameWebViewStateWrapper.viewState.observe(viewLifecycleOwner) { webViewState ->
            val fragmentBinding = uiStateWrapper.fragmentBinding
            when (webViewState) {
                is WebViewState.PageFinished -> {
                    uiStateWrapper.hide(fragmentBinding.gameLoading)
                    uiStateWrapper.hide(fragmentBinding.gameConnectionError)
                }

                is WebViewState.Content.Ready -> {
                }

                is WebViewState.Progress,
                is WebViewState.Loading -> {
                    uiStateWrapper.hide(fragmentBinding.gameConnectionError)
                    fragmentBinding.gameLoading.visibility = View.VISIBLE
                    fragmentBinding.gameLoading.alpha = 1.0f
                    uiStateWrapper.loadingBinding.gameLoadingProgressBar.progress =
                        if (webViewState is WebViewState.Progress) webViewState.value else 0
                }

                is WebViewState.Error -> {
                    uiStateWrapper.hide(fragmentBinding.gameLoading)
                    // A fade-out still running from a loading state would hide the view again.
                    fragmentBinding.gameConnectionError.animate().cancel()
                    fragmentBinding.gameConnectionError.visibility = View.VISIBLE
                    fragmentBinding.gameConnectionError.alpha = 1.0f
                }

                else -> {}
            }
            // Once a page finishes, the shortcut icon counts as ready only if the cached icon file
            // written under the app id exists; for a page titled "Puzzle — fun game" the fallback
            // title becomes "Puzzle", and a null title gives null.
            if (webViewState is WebViewState.PageFinished) {
                val shortcutInstaller = get<GameShortcutInstaller>()
                shortcutInstaller.iconReady = shortcutInstaller.iconFile?.exists() == true
                // parse "title — general description" -> "title"
                shortcutInstaller.fallbackTitle = gameWebView?.title
                    ?.substringBefore("\u2014")
                    ?.trim()
            }
        }
        // The offline snackbar is shown for as long as the device reports no connection.
        get<ConnectivityState>().isOnline.observe(viewLifecycleOwner) { isOnline ->
            if (isOnline) {
                uiStateWrapper.snackbar.dismiss()
            } else {
                uiStateWrapper.snackbar.show()
            }
            // The page reloads only on an offline-to-online change, and only if the game had
            // already loaded or its load had failed. The saved wasOnline value is updated after
            // that check so the next event can see the change.
            if (!gameWebViewStateWrapper.wasOnline && isOnline) {
                if (navigationStateObserver.isGameLoaded() || gameWebViewStateWrapper.state.value is LoadState.Error) {
                    reload(gameWebViewStateWrapper)
                }
            }
            gameWebViewStateWrapper.wasOnline = isOnline
            // With the offline feature on, requests are served from the bundled assets (offline
            // mode) while the network is down.
            gameWebViewStateWrapper.runMode = RunMode.of(get<OfflineFeature>().isEnabled, isOnline)
        }

        // Keeps the display on while the game view exists; onDestroyView clears the flag.
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        // With no saved bundle the state starts empty.
        state = savedInstanceState?.getBundle(STATE_KEY) ?: Bundle()
        super.onViewStateRestored(savedInstanceState)
    }

    override fun onDestroyView() {
        // The web view is destroyed and lastUrl cleared, so a later view starts without the old
        // page.
        gameWebView?.destroy()
        gameWebView = null
        gameWebViewStateWrapper.lastUrl = null
        navigationStateObserver.onDestroy()
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onDestroyView()
    }

    /** When the game came on screen; onPause adds the time since to the played time. */
    private var resumedAt = 0L

    override fun onResume() {
        super.onResume()
        // Start of the span that onPause adds to the played time.
        resumedAt = SystemClock.elapsedRealtime()
        navigationStateObserver.onError()
        gameWebView?.onResume()
        gameWebView?.requestFocus()
        screenHelper.setRequestedOrientationLockable(true)
        // Reapplies the orientation state saved in the last onPause or carried over from a
        // recreation.
        screenHelper.restore(state)
    }

    override fun onPause() {
        // Adds the time since onResume, for example resumed at 10000 ms and paused at 70000 ms
        // adds 60000 ms; the first argument is resolved from Koin.
        TimeUtils.addTimePlayed(get(), SystemClock.elapsedRealtime() - resumedAt)
        screenHelper.save(state)
        gameWebView?.clearFocus()
        gameWebView?.onPause()
        navigationStateObserver.onPause()
        super.onPause()
    }

    override fun onStop() {
        // Releases the orientation lock and resets the orientation once the fragment is no longer
        // visible.
        screenHelper.setRequestedOrientationLockable(false)
        screenHelper.resetOrientation()
        super.onStop()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        newConfig.orientation.toCoreOrientation()?.let {
            stickyViewModel.onScreenConfigSet(it, getScreenSize())
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBundle(STATE_KEY, state)
        super.onSaveInstanceState(outState)
    }

    /**
     * Resolves the URL, attaches and sets up the provider's web view, records the app id and
     * shortcut icon path, then loads the URL; a closed Koin scope during any step is only
     * reported.
     */
    private fun createGameWebView() {
        try {
            val initUrl = getGameUrl()
            gameWebViewStateWrapper.lastUrl = initUrl

            val webView = get<WebViewProvider>().getWebView()
            (webView.parent as? ViewGroup)?.removeView(webView)
            // Index 0 places the web view below the container's other children.
            gameContainerBinding.webviewContainer.addView(webView, 0)
            setupGameWebView(this, webView, navigationReporter, gameWebViewStateWrapper, navigationStateObserver)
            val passportManager = get<PassportManager>()
            // Binding runs in a coroutine tied to the fragment's lifecycle, so it is cancelled
            // when the fragment is destroyed.
            lifecycleScope.launch {
                passportManager.bindWebView(webView)
            }
            webView.onResume()

            gameWebView = webView
            // The app id comes from the URL about to be loaded, not from the arguments.
            _appId = initUrl.toUri().getAppId()
            get<GameShortcutInstaller>().apply {
                appId = _appId
                iconFile = File("$cacheDir/$appId")
            }
            _appId?.let { playingHistoryTracker.trackGameOpened(it) }

            // Loading starts last, after the web view, the app id and the shortcut data are all
            // set.
            gameWebView?.loadUrl(initUrl)
        } catch (e: org.koin.core.error.ClosedScopeException) {
            // koin can fail to init
            YandexMetrica.reportEvent(
                "koin failed to init in GameFragment",
                mapOf(
                    "state" to lifecycle.currentState.toString()
                )
            )
        }
    }

    /**
     * Tries the activity's VIEW intent first, then a shortcut extra on that intent, then the
     * GAME_URI_KEY argument, and finally builds the URL from the APP_ID argument.
     */
    private fun getGameUrl(): String {
        val activity = activity

        val intent = activity?.intent
        var uri = intent?.data
        val cookieUrlProvider = get<CookieUrlProvider>()

        var result: String? = null

        if (uri != null) {
            // setShouldKeepIntent marks the intent once it has been used, so later calls skip it
            // and fall through to the arguments.
            val shouldPassIntent =
                intent != null
                        && intent.action == Intent.ACTION_VIEW
                        && intent.data != null
                        && !GameUrlUtils.getShouldKeepIntent(intent)

            if (shouldPassIntent) {
                val gameBridgeConfig = get<GameBridgeConfig>()

                // Only non-web schemes are rewritten; http and https links go straight to the host
                // rewrite below.
                if (uri.scheme != "http" && uri.scheme != "https") {
                    val isXSchema =
                        uri.isHierarchical && uri.scheme == "yandexgames" && uri.host == "x" &&
                                uri.queryParameterNames.contains("uri")

                    uri = if (isXSchema) {
                        val param = uri.getQueryParameter("uri")
                        Uri.parse(URLDecoder.decode(param, "UTF-8"))
                    } else if (uri.scheme == "yandexgames") {
                        val baseUrl = gameBridgeConfig.gameStore.source.gameUrl
                        // base path without its trailing slash
                        val basePath = Uri.parse(baseUrl).path
                            ?.let {
                                if (it.endsWith("/")) {
                                    it.substring(0, it.length - 1)
                                } else it
                            }
                        uri.buildUpon()
                            .path("$basePath${uri.path}")
                            .build()
                    } else {
                        // Any other scheme is reported and dropped, which leaves the shortcut
                        // extra and the arguments to supply the URL.
                        gameBridgeConfig.analytics.reportMessage(
                            "game intent handle error",
                            "can't handle uri $uri"
                        )
                        null
                    }
                }

                result = uri
                    ?.buildUpon()
                    ?.scheme("https")
                    ?.let {
                        it.authority(Uri.parse(gameBridgeConfig.gameStore.source.gameUrl).authority)
                    }
                    ?.build()
                    ?.toString()

                // поддержка шорткатов
                if (result == null) {
                    // intent is non-null here because shouldPassIntent has already checked it.
                    val hasShortcutExtra = intent!!.hasExtra("extra_shortcut_game_id")
                    if (hasShortcutExtra) {
                        val gameId = intent.getStringExtra("extra_shortcut_game_id")
                        result = "${cookieUrlProvider.gameUrl}app/$gameId"
                    }
                }

                // An intent-derived URL marks the game as loading, is tracked as opened from an
                // intent, and marks the intent as used.
                if (result != null) {
                    navigationStateObserver.onLoad()
                    navigationReporter.trackGameOpened(
                        result.toUri(),
                        GameScreen.GAME_INTENT,
                    )
                    GameUrlUtils.setShouldKeepIntent(intent!!)
                }
            }
        }

        // Reached when there is no intent data or the intent gave no URL; this path is tracked as
        // a plain game open.
        if (result == null) {
            result = arguments?.getString(GAME_URI_KEY)

            if (result.isNullOrEmpty()) {
                val appId = arguments?.getString(APP_ID)
                // For that one app id on the "com" top-level domain the URL asks for English.
                val refLangParam = if (appId == "194241" && cookieUrlProvider.topLevelDomain == "com") {
                    "?lang=en"
                } else ""
                result = "${cookieUrlProvider.gameUrl}app/$appId$refLangParam"
            }
            navigationReporter.trackGameOpened(
                result.toUri(),
                GameScreen.GAME,
            )
        }

        return result
    }

    /**
     * Records the page now shown as lastUrl before reloading it.
     */
    private fun reload(webViewStateWrapper: WebViewConfig) {
        webViewStateWrapper.lastUrl = gameWebView?.url
        gameWebView?.reload()
    }

    /**
     * Falls back to the root view's size, which is 0 by 0 before the first layout.
     */
    private fun getScreenSize(): Size = activity?.calculateScreenSize() ?: Size(
        bind.root.width,
        bind.root.height
    )

    companion object {
        /**
         * The game asked to be loaded again (its web view's render process was lost): a new web
         * view takes the game's url.
         */
        @JvmStatic
        fun onGameRetryRequested(fragment: GameFragment, unit: Unit) {
            fragment.createGameWebView()
        }

        /** The screen's orientation changed: the sticky banner gets the new screen config. */
        @JvmStatic
        fun onStickyScreenConfigChanged(fragment: GameFragment, orientation: ads.Orientation) =
            fragment.stickyViewModel.onScreenConfigSet(orientation, fragment.getScreenSize())

        /** The sticky banner's state changed: the banner view shows it. */
        @JvmStatic
        fun onStickyUiStateChanged(fragment: GameFragment, state: BannerState) =
            fragment.stickyUIDelegate.applyState(state)

        // Argument keys read in onViewCreated and getGameUrl.
        const val APP_ID = "appId"
        const val GAME_ICON_KEY = "gameIcon"
        const val GAME_TITLE_KEY = "gameTitle"

        private const val GAME_URI_KEY = "gameUrl"
        private const val STATE_KEY = "STATE_KEY"
    }
}
