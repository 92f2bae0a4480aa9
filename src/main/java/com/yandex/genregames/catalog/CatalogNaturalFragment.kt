/*
 * Shows the game catalog screen, or hands off to another screen before building it. The view
 * binding is created in onCreateView and cleared in onDestroyView, so it exists only while the
 * view does. In onViewCreated, a shortcut intent or a first-run preference flag can redirect
 * navigation and stop setup early. Otherwise the fragment sets up the sticky banner through
 * StickyUIDelegate, driven by StickyViewModel LiveData, and a 120-span recycler fed by
 * GameListViewModel.catalogData. It also publishes a catalog NavigationState, which the observer
 * re-dispatches on every resume while onPause and onResume toggle its isActive flag.
 */
package com.yandex.genregames.catalog

import ads.BannerState
import ads.LegacyBanner
import ads.StickyUIDelegate
import app.ads.AdvertReporter
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Bundle
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.navigation.NavController
import androidx.navigation.findNavController
import catalog.CatalogRecyclerDelegate
import catalog.GameDetailsDirection
import catalog.GenreWelcomeDirection
import catalog.RecyclerDrawAction
import com.yandex.genregames.databinding.CatalogNaturalFragmentBinding
import display.screenSizeOrNull
import app.input.OneShotDrawListener
import navigation.GameUrlUtils
import navigation.NavigationPart
import navigation.NavigationScreen
import navigation.NavigationState
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import passport.CatalogPassportUI
import ru.yandex.games.features.ads.SimpleBanner
import ru.yandex.games.features.ads.StickyViewModel
import ru.yandex.games.features.reporting.mvi.MviReporterFragment
import ru.yandex.genregames.role.R
import screen.UidProjection
import observer.NavigationStateObserver

class CatalogNaturalFragment : MviReporterFragment() {

    companion object {
        /**
         * This key is read with a default of true. If it was never written or is still true,
         * onViewCreated navigates to the welcome direction and skips all other setup.
         */
        private const val IS_FRESH_INSTALL = "show_welcome"
    }

    /**
     * The view model is created lazily on first access. It receives the orientation of the
     * configuration current at that moment, which may be null.
     */
    private val stickyViewModel by viewModel<StickyViewModel> {
        parametersOf(
            get<StickyViewModel.ScreenSpecifications>(named("CATALOG_NATURAL_SCREEN_SPECIFICATIONS")),
            get<LegacyBanner.LegacyBannerFactory>(),
            UidProjection.toOrientation(resources.configuration.orientation)
        )
    }
    private val gameListViewModel by viewModel<GameListViewModel>()
    private val navigationStateObserver by inject<NavigationStateObserver>()
    private val advertReporter by inject<AdvertReporter>()
    private val catalogPassportUI: CatalogPassportUI
        get() = get()
    private val catalogRecyclerDelegate: CatalogRecyclerDelegate
        get() = get()

    private val navController: NavController
        get() = get()
    private val preferences: SharedPreferences by inject()

    /**
     * The activity's screen size is used when available. Otherwise the root view's width and
     * height are used, which are zero if layout has not run yet.
     */
    private val screenSize: Size
        get() {
            val activity = activity
            return (if (activity != null) activity.screenSizeOrNull() else null) ?: Size(binding.root.width, binding.root.height)
        }

    private var _binding: CatalogNaturalFragmentBinding? = null
    /**
     * Access before onCreateView or after onDestroyView throws, because the backing field is null
     * then.
     */
    val binding: CatalogNaturalFragmentBinding
        get() = _binding!!

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // If the new orientation cannot be projected, the banner update is skipped, but the
        // span-count change is still reported.
        UidProjection.toOrientation(newConfig.orientation)?.let {
            stickyViewModel.onScreenConfigSet(it, screenSize)
        }
        gameListViewModel.handleSpanCountChanged()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = CatalogNaturalFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding views that have been destroyed.
        _binding = null
    }

    override fun onPause() {
        // The observer is deactivated before the superclass pause runs.
        navigationStateObserver.isActive = false
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        navigationStateObserver.isActive = true
        // The state stored by onViewCreated is dispatched again on each resume, so the screen is
        // announced even after returning from another destination.
        navigationStateObserver.dispatchState(navigationStateObserver.caring, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The app set is loaded before the early returns, so it loads even when the screen
        // immediately navigates away.
        gameListViewModel.loadAppSet()

        // A shortcut intent takes precedence over the first-run welcome check.
        if (handleIntent()) return
        if (preferences.getBoolean(IS_FRESH_INSTALL, true)) {
            navController.navigate(GenreWelcomeDirection("genre"))
            return
        }

        UidProjection.toOrientation(resources.configuration.orientation)?.let {
            stickyViewModel.onScreenConfigSet(it, screenSize)
        }
        // This rebinds the already inflated root and replaces the binding created in onCreateView.
        _binding = CatalogNaturalFragmentBinding.bind(view)

        // The views are resolved through binding on every call rather than captured once. Show,
        // hide and refresh results are reported back to the sticky view model.
        val stickyUIDelegate = StickyUIDelegate(
            object : StickyUIDelegate.Views {
                override fun getBanner(): SimpleBanner = binding.catalogStickyBannerContainer

                override fun getContainer(): View = binding.catalogNaturalContainer

                override fun getRoot(): View = binding.root
            },
            advertReporter,
            stickyViewModel::onShowStickyBannerResult,
            stickyViewModel::onHideStickyBannerResult,
            stickyViewModel::onRefreshStickyBannerResult
        )

        catalogPassportUI.initialize()
        catalogRecyclerDelegate.initialize()

        // Observers are removed after the first emission, so reportFullyDrawn fires at most once
        // per view.
        catalogRecyclerDelegate.firstLoadResult.observe(viewLifecycleOwner) {
            reportFullyDrawn()
            catalogRecyclerDelegate.firstLoadResult.removeObservers(viewLifecycleOwner)
        }

        gameListViewModel.catalogData.observe(viewLifecycleOwner) { items ->
            val delegate = catalogRecyclerDelegate
            delegate.adapter.submitList(items)
            val recyclerView = delegate.recyclerView
            // Runs the draw action once the updated list gets drawn
            val drawListener = OneShotDrawListener(recyclerView, RecyclerDrawAction(recyclerView, delegate), null)
            recyclerView.viewTreeObserver.addOnDrawListener(drawListener)
            recyclerView.addOnAttachStateChangeListener(drawListener)
        }

        // The enter transition stays held until the recycler's first pre-draw below.
        postponeEnterTransition()

        // Resumes the postponed enter transition when the list is about to be drawn
        binding.catalogRecyclerView.viewTreeObserver.addOnPreDrawListener(
            ViewTreeObserver.OnPreDrawListener {
                // The listener is never removed and returns true so drawing proceeds. The resume
                // call therefore repeats on every pre-draw.
                startPostponedEnterTransition()
                true
            }
        )

        stickyViewModel.stickyBannerViewState.observe(viewLifecycleOwner) { state ->
            stickyUIDelegate.applyState(state)
        }

        stickyViewModel.updateAdvertEvent.observe(viewLifecycleOwner) {
            // The layout listener is refreshed only while the banner is in the Visible state.
            // Advert updates in any other state are ignored.
            if (stickyViewModel.stickyBannerViewState.value is BannerState.Visible) {
                stickyUIDelegate.views.getBanner().updateLayoutListener(stickyUIDelegate.layoutListener)
            }
        }
        val navigationState = NavigationState(
            NavigationScreen.CATALOG,
            NavigationPart.CONTENT
        )
        // The state is stored so onResume can replay it. It is dispatched immediately only if the
        // observer is already active.
        navigationStateObserver.caring = navigationState
        if (navigationStateObserver.isActive) {
            navigationStateObserver.dispatchState(navigationState, true)
        }
    }

    private fun CatalogPassportUI.initialize() {
        binding.loginButton.setOnClickListener(::onClickLoginButton)
        binding.appBarLoginAvatar.setOnClickListener(::onClickAvatar)
        viewModel.loggedIn.observe(lifecycleOwner) {
            onLoginChanged(it)
        }
    }

    private fun CatalogRecyclerDelegate.initialize() {
        // CatalogSpanSizeLookup assigns each adapter item a width measured against this total of
        // 120 spans.
        recyclerView.layoutManager = CatalogLayoutManager(
            this,
            context = recyclerView.context,
            spanCount = 120
        ).apply {
            spanSizeLookup = CatalogSpanSizeLookup(adapter)
        }
        recyclerView.adapter = adapter
    }

    private fun handleIntent(): Boolean {
        // Without an attached activity, no intent is handled and normal setup continues.
        val intent = activity?.intent ?: return false
        if (intent.hasExtra("extra_shortcut_game_id") && GameUrlUtils.isShortcut(intent)) {
            // A present extra whose string value is null still counts as unhandled.
            val gameId = intent.getStringExtra("extra_shortcut_game_id") ?: return false
            // A missing title becomes an empty string instead of blocking navigation.
            val gameTitle = intent.getStringExtra("extra_shortcut_game_title") ?: ""

            activity?.findNavController(R.id.nav_host_fragment)?.navigate(
                GameDetailsDirection(gameId = gameId, gameTitle = gameTitle)
            )
            // The shortcut is consumed after navigating, so it is not handled a second time.
            GameUrlUtils.consumeShortcut(intent)
            return true
        }

        return false
    }

}
