/*
 * Places a sticky banner along one edge of a ConstraintLayout root and lets the ad view fill the
 * remaining space. The host supplies the banner, the ad view and the root, and the root is cast to
 * ConstraintLayout everywhere. applyState either collapses the banner through hide and reports
 * onClose, or it configures the banner, sizes it across its edge, links banner and ad view to each
 * other and to the parent, and animates the change. Each visible state also schedules a one-second
 * check that collapses the banner again through the same hide path.
 */
package ads

import ads.webbridge.AdLoadResult
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import app.ads.AdvertReporter
import ru.yandex.games.features.ads.SimpleBanner
import ru.yandex.games.features.ads.databinding.CircularProgressIndicatorBinding
import utils.LayoutUtils
import ads.ScreenEdge as BannerPosition

/**
 * Click events go to onBannerClick through each BannerConfig, while the reporter is handed to the
 * banner only once, at construction.
 */
class StickyBannerController(
    private val host: BannerHost,
    advertReporter: AdvertReporter,
    private val onBannerClick: (AdLoadResult) -> Unit,
    private val onClose: () -> Unit,
    private val onShown: (AdLoadResult) -> Unit,
) {
    /**
     * This is passed into every BannerConfig, so each banner gets the same progress-indicator
     * factory.
     */
    private val viewFactory = ProgressViewFactory

    init {
        host.banner.setAdvertReporter(advertReporter)
    }

    /**
     * Each call rebuilds the layout from the current constraints of root, so calling it again with
     * another position reconnects the same two views rather than adding new ones.
     */
    fun applyState(stickyBannerState: BannerState) {
        when (stickyBannerState) {
            is BannerState.Hidden -> {
                hide()
                onClose()
            }

            is BannerState.Visible -> {
                val state = stickyBannerState
                // The first argument joins block id, orientation and position, so one block shown
                // at two positions gives two different strings; the delayed check below reads
                // config.trackerId from this same config.
                val config = BannerConfig(
                    state.blockId + state.orientation + state.position,
                    state.blockId,
                    5,
                    state.revenueData,
                    state.library,
                    viewFactory,
                    onBannerClick
                )
                host.banner.setBannerConfig(config)
                // The size in dp applies across the edge: for UPPER or BOTTOM it becomes the
                // height and the width spans the parent, and for LEFT or RIGHT the roles swap.
                when (state.position) {
                    BannerPosition.UPPER, BannerPosition.BOTTOM -> {
                        host.banner.updateLayoutParams {
                            height = LayoutUtils.dpToPx(state.size)
                            width = ViewGroup.LayoutParams.MATCH_PARENT
                        }
                    }

                    BannerPosition.RIGHT, BannerPosition.LEFT -> {
                        host.banner.updateLayoutParams {
                            width = LayoutUtils.dpToPx(state.size)
                            height = ViewGroup.LayoutParams.MATCH_PARENT
                        }
                    }
                }
                host.banner.setBackgroundColor(Color.BLACK)
                // The banner is made visible before the constraints are applied, so the transition
                // animates it into place instead of leaving it gone.
                host.banner.isVisible = true
                // Cloning copies every existing constraint of root, so only the connections made
                // below change and all other rules in the layout stay as they were.
                val constraintSet = ConstraintSet().apply {
                    clone(host.root as ConstraintLayout)
                }
                val bannerId: Int = host.banner.id
                val adViewId: Int = host.adView.id
                when (val position: BannerPosition = state.position) {
                    BannerPosition.UPPER -> {
                        // Banner top goes to the parent top and ad view bottom to the parent
                        // bottom, and the two are linked both ways, so the ad view takes the
                        // height left under the banner; start and end pin both views to the full
                        // width.
                        constraintSet.connect(bannerId, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                        constraintSet.connect(adViewId, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                        constraintSet.connect(bannerId, ConstraintSet.BOTTOM, adViewId, ConstraintSet.TOP)
                        constraintSet.connect(adViewId, ConstraintSet.TOP, bannerId, ConstraintSet.BOTTOM)
                        constraintSet.connect(bannerId, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                        constraintSet.connect(bannerId, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                        constraintSet.connect(adViewId, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                        constraintSet.connect(adViewId, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                    }

                    BannerPosition.BOTTOM -> {
                        // This mirrors UPPER: the banner sits on the parent bottom and the ad view
                        // fills the space above it.
                        constraintSet.connect(bannerId, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                        constraintSet.connect(adViewId, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                        constraintSet.connect(bannerId, ConstraintSet.TOP, adViewId, ConstraintSet.BOTTOM)
                        constraintSet.connect(adViewId, ConstraintSet.BOTTOM, bannerId, ConstraintSet.TOP)
                        constraintSet.connect(bannerId, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                        constraintSet.connect(bannerId, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                        constraintSet.connect(adViewId, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                        constraintSet.connect(adViewId, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                    }

                    BannerPosition.RIGHT -> {
                        // For RIGHT the banner is pinned to the parent's END edge and adView to
                        // START; LEFT is the mirror.
                        constraintSet.connect(bannerId, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                        constraintSet.connect(adViewId, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                        constraintSet.connect(bannerId, ConstraintSet.START, adViewId, ConstraintSet.END)
                        constraintSet.connect(adViewId, ConstraintSet.END, bannerId, ConstraintSet.START)
                        constraintSet.connect(bannerId, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                        constraintSet.connect(bannerId, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                        constraintSet.connect(adViewId, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                        constraintSet.connect(adViewId, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                    }

                    BannerPosition.LEFT -> {
                        // The banner holds the parent start edge and the ad view the end edge, and
                        // top and bottom of both span the parent's full height.
                        constraintSet.connect(bannerId, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                        constraintSet.connect(adViewId, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                        constraintSet.connect(bannerId, ConstraintSet.END, adViewId, ConstraintSet.START)
                        constraintSet.connect(adViewId, ConstraintSet.START, bannerId, ConstraintSet.END)
                        constraintSet.connect(bannerId, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                        constraintSet.connect(bannerId, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                        constraintSet.connect(adViewId, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                        constraintSet.connect(adViewId, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                    }

                    else -> Unit
                }
                // The transition must begin before applyTo, so ChangeBounds records the old bounds
                // and animates to the new ones; swapping the two lines would make the views jump.
                TransitionManager.beginDelayedTransition(host.root as ConstraintLayout, ChangeBounds())
                constraintSet.applyTo(host.root as ConstraintLayout)
                // Hide the banner again if no load has started for this tag within a second.
                host.banner.postDelayed(
                    {
                        // Each Visible call schedules its own check with its own config, so the
                        // check reads the tag of the state that posted it, not of any later state.
                        if (!host.banner.hasLoadStarted(config.trackerId)) {
                            hide()
                        }
                    },
                    1000
                )
            }
        }
    }

    /**
     * Setting isVisible to false makes the banner GONE, and the ad view is then pinned to all four
     * parent edges so it fills root; the banner's own constraints are left as they are.
     */
    fun hide() {
        host.banner.isVisible = false
        val constraintSet = ConstraintSet().apply {
            clone(host.root as ConstraintLayout)
        }
        val videoId = host.adView.id
        // These connections replace the ad view's links to the banner from applyState, since each
        // anchor side holds one target.
        constraintSet.connect(videoId, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
        constraintSet.connect(videoId, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        constraintSet.connect(videoId, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT)
        constraintSet.connect(videoId, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT)
        TransitionManager.beginDelayedTransition(host.root as ConstraintLayout, ChangeBounds())
        constraintSet.applyTo(host.root as ConstraintLayout)
    }

    /**
     * root must be a ConstraintLayout or the casts in applyState and hide throw, and banner and
     * adView are addressed by their ids inside that ConstraintSet.
     */
    interface BannerHost {
        val banner: SimpleBanner
        val adView: View
        val root: View
    }

    private object ProgressViewFactory : (Context, ViewGroup) -> FrameLayout {
        override fun invoke(context: Context, parent: ViewGroup): FrameLayout {
            // Passing false inflates the indicator without attaching it to parent, so whoever
            // calls the factory decides where the returned FrameLayout is added.
            val binding = CircularProgressIndicatorBinding.inflate(LayoutInflater.from(context), parent, false)
            return binding.root
        }
    }
}
