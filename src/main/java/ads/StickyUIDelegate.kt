/*
 * The view model passes each new BannerState to applyState. A Visible state gives the banner a
 * fresh BannerConfig and size, then rewrites the root ConstraintLayout's constraints. Any other
 * state hides the banner and reports the hide at once. The banner reports show results through the
 * onShowResult it carries in BannerConfig, and refresh results arrive through layoutListener. The
 * root must be a ConstraintLayout, or the cast throws, and the banner and the container must be
 * its children with ids.
 */
package ads

import ads.webbridge.AdLoadResult
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import app.ads.AdvertReporter
import ru.yandex.games.features.ads.SimpleBanner
import ru.yandex.games.features.ads.databinding.CircularProgressIndicatorBinding
import utils.dp

/**
 * Shows the sticky banner of a native screen (the catalog) as its StickyViewModel's state says:
 * the banner at the state's screen edge with its size, and the screen's content constrained to the
 * rest of the root; hidden, the content takes the whole root again. The results of showing, hiding
 * and refreshing go back to the view model.
 */
class StickyUIDelegate(
    val views: Views,
    advertReporter: AdvertReporter,
    private val onShowResult: (AdLoadResult) -> Unit,
    private val onHideResult: () -> Unit,
    private val onRefreshResult: (AdLoadResult) -> Unit,
) {
    /**
     * The views are fetched through these getters on every call rather than kept, so each
     * applyState works on whatever views the host returns at that moment.
     */
    interface Views {
        fun getBanner(): SimpleBanner
        fun getContainer(): View
        fun getRoot(): View
    }

    /** Refreshes the banner once it has been laid out again (SimpleBanner.updateLayoutListener). */
    val layoutListener: View.OnLayoutChangeListener = object : View.OnLayoutChangeListener {
        override fun onLayoutChange(
            v: View, left: Int, top: Int, right: Int, bottom: Int,
            oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
        ) {
            // Removing itself first makes the listener fire for one layout only, so each
            // registration yields exactly one refresh; left attached, every later layout would
            // refresh the banner again.
            v.removeOnLayoutChangeListener(this)
            (v as SimpleBanner).refreshBanner(onRefreshResult)
        }
    }

    init {
        // The reporter is attached once, at construction, before any state is applied.
        views.getBanner().setAdvertReporter(advertReporter)
    }

    fun applyState(state: BannerState) {
        when (state) {
            is BannerState.Visible -> show(state)
            else -> {
                hide()
                // The hide is reported synchronously for every non-Visible state, even when the
                // banner was already hidden.
                onHideResult()
            }
        }
    }

    private fun show(state: BannerState.Visible) {
        val banner = views.getBanner()
        // The first argument joins block id, orientation and position into one text, which changes
        // whenever any of the three does.
        banner.setBannerConfig(
            BannerConfig(
                state.blockId + state.orientation + state.position,
                state.blockId,
                SHOW_STICKY_BANNER,
                state.revenueData,
                state.library,
                ProgressViewFactory,
                onShowResult
            )
        )
        // The size is the banner's height at the top or bottom edge and its width at a side edge.
        banner.updateLayoutParams {
            when (state.position) {
                ScreenEdge.LEFT, ScreenEdge.RIGHT -> {
                    width = state.size.dp
                    height = ViewGroup.LayoutParams.MATCH_PARENT
                }
                else -> {
                    height = state.size.dp
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                }
            }
        }
        banner.setBackgroundColor(Color.WHITE)
        // The banner is made visible before its constraints are set; the new constraints take
        // effect only at applyTo below.
        banner.isVisible = true

        val root = views.getRoot() as ConstraintLayout
        val bannerId = banner.id
        val containerId = views.getContainer().id
        // Cloning copies the current constraints of every child of the root, so views other than
        // the banner and the container keep theirs when the set is applied.
        val set = ConstraintSet().apply { clone(root) }
        // Clearing drops the banner's constraints from an earlier edge, so a banner moving from
        // BOTTOM to LEFT keeps no bottom anchor.
        set.clear(bannerId)
        // The width and height come from the layout params set just above: MATCH_PARENT along the
        // edge and the state's size across it.
        set.constrainWidth(bannerId, banner.layoutParams.width)
        set.constrainHeight(bannerId, banner.layoutParams.height)
        // The container is first pinned to all four parent edges. Then the one edge facing the
        // banner is reconnected to the banner. For BOTTOM, for example, the container ends up with
        // its top at the parent and its bottom at the banner's top.
        connectToParent(set, containerId)
        when (state.position) {
            ScreenEdge.UPPER -> {
                set.connect(bannerId, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                set.connect(bannerId, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                set.connect(bannerId, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                set.connect(containerId, ConstraintSet.TOP, bannerId, ConstraintSet.BOTTOM)
            }
            ScreenEdge.BOTTOM -> {
                set.connect(bannerId, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                set.connect(bannerId, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                set.connect(bannerId, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                set.connect(containerId, ConstraintSet.BOTTOM, bannerId, ConstraintSet.TOP)
            }
            ScreenEdge.LEFT -> {
                set.connect(bannerId, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                set.connect(bannerId, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                set.connect(bannerId, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                set.connect(containerId, ConstraintSet.START, bannerId, ConstraintSet.END)
            }
            ScreenEdge.RIGHT -> {
                set.connect(bannerId, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                set.connect(bannerId, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                set.connect(bannerId, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                set.connect(containerId, ConstraintSet.END, bannerId, ConstraintSet.START)
            }
        }
        set.applyTo(root)
    }

    private fun hide() {
        // The banner's own constraints stay as they were. Setting isVisible to false makes the
        // view GONE, so it takes no space, and the container fills the root again.
        views.getBanner().isVisible = false
        val root = views.getRoot() as ConstraintLayout
        val set = ConstraintSet().apply { clone(root) }
        connectToParent(set, views.getContainer().id)
        set.applyTo(root)
    }

    private fun connectToParent(set: ConstraintSet, viewId: Int) {
        set.connect(viewId, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        set.connect(viewId, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
        set.connect(viewId, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
        set.connect(viewId, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
    }

    /** The spinner the banner shows while it loads. */
    private object ProgressViewFactory : (Context, ViewGroup) -> View {
        /**
         * Inflating without attaching lets the parent supply layout params while leaving the
         * spinner unattached; only the binding's root view is returned.
         */
        override fun invoke(context: Context, parent: ViewGroup): View =
            CircularProgressIndicatorBinding.inflate(LayoutInflater.from(context), parent, false).root
    }

    private companion object {
        /** The operation code of a sticky banner's show (DivPatchDownloader.getAdActionName). */
        const val SHOW_STICKY_BANNER = 5
    }
}
