/*
 * A banner view that keeps one rounded wrapper per banner tag inside bannerContainer and shows
 * only the wrapper of the current tag. setAdvertReporter and setBannerConfig must come first: the
 * config is kept as pending, and the next layout pass with changed bounds creates the wrapper,
 * sizes the ad from the view's size and starts a load. While that load runs, a loading indicator
 * covers the banner. loadStates records each tag's progress so a tag that is loading or loaded is
 * not requested again. refreshBanner reloads the visible banner with the caller's callbacks,
 * reusing the config of the last started load.
 */
package ru.yandex.games.features.ads

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.children
import com.yandex.mobile.ads.banner.BannerAdSize
import com.yandex.mobile.ads.banner.BannerAdView
import com.yandex.mobile.ads.common.AdRequest
import ru.yandex.games.features.ads.databinding.SimpleBannerBinding
import ui.RoundedOutlineProvider
import ads.AdError2
import ads.AdLoadListener
import ads.BannerConfig
import ads.DefaultTypeAdLoadListener
import ads.OnBannerError
import ads.OnBannerErrorCallback
import ads.OnBannerLoaded
import ads.OnBannerSuccess
import app.ads.AdvertReporter
import ads.webbridge.AdLoadResult
import ads.webbridge.AdLoadResult.AdLoadFailure
import ads.webbridge.AdLoadResult.AdLoadSuccess

// Operation code reported for a banner refresh.
private const val OPERATION_REFRESH_BANNER = 7

/**
 * Banner container that shows one banner at a time.
 */
class SimpleBanner(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    @JvmField val binding = SimpleBannerBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Used up by the first layout pass with changed bounds; a relayout at the same size leaves it
     * pending.
     */
    private var pendingConfig: BannerConfig? = null
    /**
     * Assigned only when onLayout starts a load, which is why refreshBanner checks isInitialized.
     */
    lateinit var visibleBannersConfig: BannerConfig
    private var currentBannerTag: String = ""
    /**
     * Read by onLayout and refreshBanner without a check, so it must be set before either starts a
     * load.
     */
    private lateinit var advertReporter: AdvertReporter
    /**
     * Keyed by banner tag; setBannerConfig and wrapper creation put DEFAULT, and starting a load
     * puts LOADING.
     */
    @JvmField val loadStates = LinkedHashMap<String, LoadState>()

    enum class LoadState {
        DEFAULT,
        LOADING,
        LOADED,
        ERROR
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        val width = r - l
        val height = b - t
        pendingConfig?.let {
            if (changed) {
                pendingConfig = null
                // Converts pixels to dp for the inline ad size: 720 x 100 px at density 2.0 gives
                // 360 x 50.
                val density = Resources.getSystem().displayMetrics.density
                val scaledWidth = (width / density).toInt()
                val scaledHeight = (height / density).toInt()
                // Reusing an existing wrapper keeps exactly one wrapper and ad view per tag.
                var bannerContainerWrapper = binding.bannerContainer.findViewWithTag<FrameLayout>(it.tag)
                if (bannerContainerWrapper == null) {
                    bannerContainerWrapper = FrameLayout(context).apply {
                        outlineProvider = RoundedOutlineProvider(context, 8f)
                        clipToOutline = true
                        tag = it.tag
                    }
                    BannerAdView(context).apply {
                        setAdSize(BannerAdSize.inlineSize(context, scaledWidth, scaledHeight))
                        setAdUnitId(it.blockId)
                    }.also { nativeBanner ->
                        bannerContainerWrapper.addView(nativeBanner, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
                        // Centers the wrapper at its content size inside bannerContainer.
                        val sizeInPx = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                            gravity = Gravity.CENTER
                        }
                        binding.bannerContainer.addView(bannerContainerWrapper, sizeInPx)
                        loadStates[it.tag] = LoadState.DEFAULT
                    }
                }
                // Only the wrapper of the configured banner stays visible.
                for (child in binding.bannerContainer.children) {
                    child.visibility = if (child == bannerContainerWrapper) View.VISIBLE else View.GONE
                }

                currentBannerTag = bannerContainerWrapper.tag as String
                // A tag that is already loading or loaded skips the request and goes straight to
                // the success result below.
                if (loadStates[it.tag] !in listOf(LoadState.LOADED, LoadState.LOADING)) {
                    // The indicator is built once and reused for later loads.
                    if (binding.loadingContainer.childCount == 0) {
                        binding.loadingContainer.addView(
                            it.loadingIndicatorFactory.invoke(context, binding.loadingContainer),
                            LayoutParams.MATCH_PARENT,
                            LayoutParams.MATCH_PARENT
                        )
                    }
                    // INVISIBLE rather than GONE keeps the banner container's space in the layout
                    // while the indicator shows.
                    binding.loadingContainer.visibility = View.VISIBLE
                    binding.bannerContainer.visibility = View.INVISIBLE

                    // The first child of a wrapper is the BannerAdView added when the wrapper was
                    // created.
                    val bannerAdView =
                        getFindVisibleBannerWrapper()?.getChildAt(0)
                    if (bannerAdView == null) {
                        it.onShowStickyBannerResult.invoke(AdLoadFailure(AdError2.BannerLoadError.INSTANCE))
                        return
                    }
                    // Set before the callbacks are built and is used below for the state key and
                    // the log entry.
                    visibleBannersConfig = it
                    val reporter = advertReporter
                    val loaderCallback = OnBannerLoaded(this)
                    val showBannerErrorCallback = OnBannerError(this, bannerAdView)
                    if (bannerAdView !is BannerAdView) {
                        throw IllegalStateException()
                    }
                    val loadListener = AdLoadListener(
                        reporter,
                        it.blockId,
                        it.operation,
                        it.revenueData,
                        loaderCallback,
                        showBannerErrorCallback
                    )
                    // The listener is attached before loadAd so it receives the events of this
                    // request.
                    bannerAdView.setBannerAdEventListener(loadListener)
                    bannerAdView.loadAd(AdRequest.Builder().build())
                    // Marking LOADING stops a later layout pass with the same tag from sending a
                    // second request.
                    loadStates[visibleBannersConfig.tag] = LoadState.LOADING
                    advertReporter.logAdEvent(
                        visibleBannersConfig.blockId,
                        visibleBannersConfig.library,
                        visibleBannersConfig.operation,
                        "loadAd",
                        null,
                    )
                    // No result is reported here for a started load; the method invokes
                    // onShowStickyBannerResult only on failure or when no load is needed.
                    return
                }

                it.onShowStickyBannerResult.invoke(AdLoadSuccess.INSTANCE)
            }
        }
    }

    /**
     * Does not request a layout; the config takes effect on the next layout pass with changed
     * bounds, for example through updateLayoutListener.
     */
    fun setBannerConfig(config: BannerConfig) {
        pendingConfig = config
        loadStates[config.tag] = LoadState.DEFAULT
    }

    /**
     * Reloads the ad in the current wrapper without showing the loading indicator or changing
     * loadStates.
     */
    fun refreshBanner(onRefreshBannerResult: (AdLoadResult) -> Unit) {
        val bannerAdView =
            getFindVisibleBannerWrapper()?.getChildAt(0)
        // A missing ad view is reported as a refresh error before the config check, which reports
        // not-loaded.
        if (bannerAdView == null) {
            onRefreshBannerResult.invoke(AdLoadFailure(AdError2.BannerRefreshError.INSTANCE))
            return
        }
        if (!::visibleBannersConfig.isInitialized) {
            onRefreshBannerResult.invoke(AdLoadFailure(AdError2.BannerNotLoadedError.INSTANCE))
            return
        }
        val reporter = advertReporter
        val blockId = visibleBannersConfig.blockId
        val revenueData = visibleBannersConfig.revenueData
        val loaderCallback = OnBannerSuccess(onRefreshBannerResult)
        val showBannerErrorCallback = OnBannerErrorCallback(onRefreshBannerResult)
        if (bannerAdView !is BannerAdView) {
            throw IllegalStateException()
        }
        // Unlike the first load, this listener gets no operation; the log call below uses
        // OPERATION_REFRESH_BANNER instead.
        val loadListener = DefaultTypeAdLoadListener(
            reporter,
            blockId,
            revenueData,
            loaderCallback,
            showBannerErrorCallback
        )
        bannerAdView.setBannerAdEventListener(loadListener)
        bannerAdView.loadAd(AdRequest.Builder().build())
        advertReporter.logAdEvent(
            visibleBannersConfig.blockId,
            visibleBannersConfig.library,
            OPERATION_REFRESH_BANNER,
            "loadAd",
            null,
        )
    }

    /**
     * Returns null when no wrapper carries currentBannerTag, which both callers report as a
     * failure.
     */
    private fun getFindVisibleBannerWrapper() = binding.bannerContainer
        .findViewWithTag<FrameLayout>(currentBannerTag)

    fun setAdvertReporter(advertReporter: AdvertReporter) {
        this.advertReporter = advertReporter
    }

    /** Whether a load was started for the banner of this tag (it is loading, loaded or failed). */
    fun hasLoadStarted(tag: String): Boolean =
        loadStates[tag].let { it != null && it != LoadState.DEFAULT }

    /**
     * Registers the listener again (once) and asks for a layout pass, so the listener hears of the
     * banner's next layout.
     */
    fun updateLayoutListener(listener: OnLayoutChangeListener) {
        // Removing first keeps the listener from being registered twice.
        removeOnLayoutChangeListener(listener)
        addOnLayoutChangeListener(listener)
        // The requested pass reaches onLayout, which applies a pending config only when the bounds
        // changed.
        requestLayout()
    }
}
