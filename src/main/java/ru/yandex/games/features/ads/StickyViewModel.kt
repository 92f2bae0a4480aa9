/*
 * Tracks sticky-banner visibility separately for portrait and landscape and exposes the state for
 * the current orientation to the UI. A delegate built lazily by the factory gets this ViewModel as
 * its listener: it calls showStickyBanner, hideStickyBanner and refreshStickyBanner, which update
 * the per-orientation LiveData or emit an event. The UI's layout changes and banner results go
 * back to the delegate. Listener callbacks use postValue, so they may arrive from any thread,
 * while onScreenConfigSet uses setValue and must run on the main thread.
 */
package ru.yandex.games.features.ads

import ads.AdError2
import ads.AdLibrary
import ads.BannerState
import ads.Orientation
import ads.ScreenEdge
import ads.StickyBanner
import ads.config.StickyBlockIdSource
import ads.loader.StickyFeature
import ads.webbridge.AdLoadResult
import android.util.Size
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import ru.yandex.games.libs.core.android.arch.SingleLiveEvent

class StickyViewModel(
    screenSpecifications: ScreenSpecifications,
    stickySourceDelegateFactory: StickyBanner.StickyBannerFactory,
    initialOrientation: Orientation
) : ViewModel(),
    StickyBanner.StickyBannerListener {

    /**
     * Bundles the values passed, with this ViewModel as listener, to the delegate factory.
     */
    data class ScreenSpecifications(
        val stickyBlockIdProvider: StickyBlockIdSource,
        val stickyByConfigFeature: StickyFeature,
        val logTag: String
    )

    /**
     * Built on first use, which may be the first onScreenConfigSet, a result callback or
     * onCleared.
     */
    private val stickySourceDelegate by lazy {
        stickySourceDelegateFactory.create(
            screenSpecifications.stickyByConfigFeature,
            screenSpecifications.stickyBlockIdProvider,
            this,
            screenSpecifications.logTag
        )
    }

    private val orientationLiveData = MutableLiveData(initialOrientation)
    /**
     * Observers see the state of whichever orientation is current; switching orientation swaps the
     * source, e.g. PORTRAIT to LANDSCAPE makes observers receive landscapeViewState's value.
     * requireNotNull holds because orientationLiveData is only ever given non-null values.
     */
    val stickyBannerViewState: LiveData<BannerState> = orientationLiveData.switchMap { orientation ->
        when (requireNotNull(orientation)) {
            Orientation.LANDSCAPE -> landscapeViewState
            Orientation.PORTRAIT -> portraitViewState
        }
    }

    /**
     * A SingleLiveEvent, so each refresh request is meant to reach observers once rather than
     * being replayed.
     */
    private val _updateAdvertEvent = SingleLiveEvent<Orientation>()
    val updateAdvertEvent: LiveData<Orientation> = _updateAdvertEvent

    /**
     * Both start Hidden, so stickyBannerIsShowing returns false until a Visible state is stored.
     */
    private val portraitViewState = MutableLiveData<BannerState>(BannerState.Hidden.INSTANCE)
    private val landscapeViewState = MutableLiveData<BannerState>(BannerState.Hidden.INSTANCE)

    /**
     * A null orientation hides the banner in both orientations.
     */
    override fun hideStickyBanner(orientation: Orientation?) {
        when (orientation) {
            Orientation.PORTRAIT -> portraitViewState.postValue(BannerState.Hidden.INSTANCE)
            Orientation.LANDSCAPE -> landscapeViewState.postValue(BannerState.Hidden.INSTANCE)
            else -> {
                portraitViewState.postValue(BannerState.Hidden.INSTANCE)
                landscapeViewState.postValue(BannerState.Hidden.INSTANCE)
            }
        }
    }

    fun onScreenConfigSet(orientation: Orientation, size: Size, revenueData: String = "") {
        // Writing only on change avoids re-triggering the switchMap with the same orientation.
        if (orientationLiveData.value != orientation) {
            orientationLiveData.value = orientation
        }
        stickySourceDelegate.onLayoutChanged(orientation, size, revenueData)
    }

    override fun showStickyBanner(
        adBlockId: String,
        library: AdLibrary,
        position: ScreenEdge,
        orientation: Orientation,
        revenueYandex: Int,
        revenueData: String
    ) {
        // The banner was requested for an orientation other than the current one
        if (orientation != orientationLiveData.value) {
            stickySourceDelegate.onHideResult(
                AdLoadResult.AdLoadFailure(
                    AdError2.StickyOrientationError.INSTANCE
                )
            )
        }
        // Stores a Visible state carrying every banner parameter into the LiveData of the
        // requested orientation.
        when (orientation) {
            Orientation.PORTRAIT -> portraitViewState.postValue(
                BannerState.Visible(
                    adBlockId,
                    library,
                    orientation,
                    position,
                    revenueYandex,
                    revenueData
                )
            )

            Orientation.LANDSCAPE -> landscapeViewState.postValue(
                BannerState.Visible(
                    adBlockId,
                    library,
                    orientation,
                    position,
                    revenueYandex,
                    revenueData
                )
            )
        }
    }

    override fun stickyBannerIsShowing(orientation: Orientation?): Boolean? {
        // A null argument falls back to the current orientation; null is returned only when both
        // are null. It reads value, so a Visible state posted but not yet dispatched on the main
        // thread still reads as not showing.
        return when (orientation ?: orientationLiveData.value ?: return null) {
            Orientation.LANDSCAPE -> landscapeViewState.value is BannerState.Visible
            Orientation.PORTRAIT -> portraitViewState.value is BannerState.Visible
        }
    }

    public override fun onCleared() {
        // Releases the delegate when the ViewModel is cleared.
        stickySourceDelegate.onDestroy()
    }

    fun onHideStickyBannerResult() {
        stickySourceDelegate.onDismissed()
    }


    fun onRefreshStickyBannerResult(response: AdLoadResult) {
        stickySourceDelegate.onShowResult(response)
    }

    fun onShowStickyBannerResult(response: AdLoadResult) {
        stickySourceDelegate.onHideResult(response)
    }

    override fun refreshStickyBanner() {
        // Emits the current orientation so observers can reload the advert for it.
        _updateAdvertEvent.postValue(orientationLiveData.value)
    }
}
