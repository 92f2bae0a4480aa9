/*
 * Reports a fragment screen's MVI timings through ScreenReporter: view creation with a startup
 * type, start, stop, view destruction, first frame and fully drawn. Two flags decide whether fully
 * drawn is reported again after the screen returns from stopped; they are reset around the view's
 * life and saved to and restored from the instance state. In onStart fresh key and touch listeners
 * are registered with the activity when it implements the registries, plus a draw listener for the
 * first frame. onStop removes them and relies on onStart having assigned them first.
 */
package ru.yandex.games.features.reporting.mvi

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import app.input.KeyListenerRegistry
import app.input.OneShotDrawListener
import app.input.ScreenKeyListener
import app.input.ScreenTouchListener
import app.input.TouchListenerRegistry
import com.yandex.metrica.MviMetricsReporter
import com.yandex.metrica.MviTimestamp
import lifecycle.LifecycleEvent
import org.koin.android.ext.android.get
import reporting.mvi.FragmentMviScreen as MviScreen
import reporting.mvi.ScreenReporter
import reporting.mvi.TrackerHolder as StartupTypeDetector
import ru.yandex.games.libs.core.app.KoinFragment

/**
 * Base fragment for MVI reporting. Reports the screen's lifecycle, first frame and fully drawn events via
 * [ScreenReporter], and registers key and touch listeners at the hosting activity while the fragment is started.
 */
abstract class MviReporterFragment(
    @LayoutRes
    contentLayoutId: Int = 0
) : KoinFragment(contentLayoutId) {

    /**
     * Set only by reportFullyDrawn; cleared when the view is created or destroyed.
     */
    private var isFullyDrawn: Boolean = false

    /**
     * Set in onStop and cleared once fully drawn has been re-reported.
     */
    private var isStoppedButNotDestroyed: Boolean = false

    private lateinit var keyEventsListener: ScreenKeyListener

    private lateinit var touchEventsListener: ScreenTouchListener

    /**
     * Resolved from Koin on first use.
     */
    private val reporter: ScreenReporter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get()
    }

    private val startupTypeDetector: StartupTypeDetector by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get()
    }

    /**
     * One screen object per fragment, passed to every reporter call so all events are attributed
     * to the same screen.
     */
    internal val mviScreen: MviScreen = MviScreen(this)

    /**
     * Reports the fully drawn state again if the screen was stopped after it had been fully drawn.
     */
    internal fun reportFullyDrawnIfNeeded() {
        // Example: the screen is fully drawn, stopped, then started again; its next first frame
        // re-reports fully drawn and clears the stopped flag.
        if (isStoppedButNotDestroyed && isFullyDrawn) {
            reportFullyDrawn()
            isStoppedButNotDestroyed = false
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = super.onCreateView(inflater, container, savedInstanceState)
        val history = startupTypeDetector.reporter
        // PROCESS_INIT together with ACTIVITY_ON_CREATE gives COLD, ACTIVITY_ON_CREATE alone gives
        // WARM, anything else HOT; e.g. history [ACTIVITY_ON_CREATE, ACTIVITY_ON_START] is WARM.
        val type = when {
            history.events.containsAll(listOf(LifecycleEvent.PROCESS_INIT, LifecycleEvent.ACTIVITY_ON_CREATE)) ->
                MviMetricsReporter.StartupType.COLD

            history.events.containsAll(listOf(LifecycleEvent.ACTIVITY_ON_CREATE)) ->
                MviMetricsReporter.StartupType.WARM

            else -> MviMetricsReporter.StartupType.HOT
        }
        // A new view starts undrawn; onViewStateRestored, which runs afterwards, may replace these
        // values from the saved bundle.
        isStoppedButNotDestroyed = false
        isFullyDrawn = false
        reporter.onCreate(mviScreen, savedInstanceState, MviTimestamp.now(), type)
        return v
    }

    override fun onDestroyView() {
        isStoppedButNotDestroyed = false
        isFullyDrawn = false
        reporter.onDestroy(mviScreen)
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // These keys must match those read in onViewStateRestored.
        outState.putBoolean("IS_FULLY_DRAWN_STATE_BUNDLE_KEY", isFullyDrawn)
        outState.putBoolean("IS_STOPPED_BUT_NOT_DESTROYED_STATE_BUNDLE_KEY", isStoppedButNotDestroyed)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        reporter.onStart(mviScreen, MviTimestamp.now())

        // New instances each start, so the ones removed in onStop are exactly those added here.
        touchEventsListener = ScreenTouchListener(mviScreen, reporter)
        keyEventsListener = ScreenKeyListener(mviScreen, reporter)

        (activity as? TouchListenerRegistry)?.addOnTouchListener(touchEventsListener)
        (activity as? KeyListenerRegistry)?.addOnKeyListener(keyEventsListener)

        // With no view, no draw listener is installed and no first frame is reported for this
        // start.
        view?.let {
            val listener = OneShotDrawListener(
                it,
                {
                    reporter.onFirstFrameDrawn(mviScreen, MviTimestamp.now())
                    reportFullyDrawnIfNeeded()
                },
                null
            )
            it.viewTreeObserver.addOnDrawListener(listener)
            it.addOnAttachStateChangeListener(listener)
        }
    }

    override fun onStop() {
        super.onStop()
        reporter.onStop(mviScreen)
        isStoppedButNotDestroyed = true
        touchEventsListener.let { (activity as? TouchListenerRegistry)?.removeOnTouchListener(it) }
        keyEventsListener.let { (activity as? KeyListenerRegistry)?.removeOnKeyListener(it) }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        // A missing bundle or key yields false.
        isFullyDrawn = savedInstanceState?.getBoolean("IS_FULLY_DRAWN_STATE_BUNDLE_KEY") ?: false
        isStoppedButNotDestroyed = savedInstanceState?.getBoolean("IS_STOPPED_BUT_NOT_DESTROYED_STATE_BUNDLE_KEY")
            ?: false
        super.onViewStateRestored(savedInstanceState)
    }

    /**
     * Function called to report that the screen has fully drawn and is now interactable by the user
     */
    fun reportFullyDrawn() {
        // The flag is set so that a later stop and start can report fully drawn again.
        isFullyDrawn = true
        reporter.onFullyDrawn(mviScreen, MviTimestamp.now())
    }
}
