package ru.yandex.games.features.reporting.mvi

import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import app.input.KeyEventDispatcher
import app.input.KeyListenerRegistry
import app.input.TouchEventDispatcher
import app.input.TouchListenerRegistry
import lifecycle.LifecycleEvent
import lifecycle.LifecycleReporter
import org.koin.android.ext.android.get
import ru.yandex.games.libs.core.app.KoinActivity

/**
 * Base activity for MVI reporting. Forwards every key and touch event to the listeners registered via
 * [KeyListenerRegistry] and [TouchListenerRegistry], and reports the activity lifecycle events
 * unless the activity was opened via a deeplink.
 *
 * Touch events are forwarded exactly as the activity receives them in `dispatchTouchEvent`, before the
 * framework passes them on to the views.
 */
abstract class MviReporterActivity : KoinActivity(), TouchListenerRegistry, KeyListenerRegistry {

    private val mviTouchEventListener: TouchEventDispatcher = TouchEventDispatcher()

    private val mviKeyEventListener: KeyEventDispatcher = KeyEventDispatcher()

    /**
     * Resolved from Koin on first use rather than at construction time.
     */
    private val eventsCollector: LifecycleReporter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get()
    }

    /**
     * Adds a listener of the dispatched [KeyEvent]s.
     *
     * @param listener Listener to add.
     */
    override fun addOnKeyListener(listener: KeyEventDispatcher.KeyListener) {
        mviKeyEventListener.addOnKeyListener(listener)
    }

    /**
     * Adds a listener of the dispatched [MotionEvent]s.
     *
     * @param listener Listener to add.
     */
    override fun addOnTouchListener(listener: TouchEventDispatcher.TouchListener) {
        mviTouchEventListener.addOnTouchListener(listener)
    }

    /**
     * Listeners see every non-null key event before the default dispatch, whatever the result of
     * that dispatch.
     */
    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        event?.let {
            mviKeyEventListener.keyListeners.forEach {
                it.onKeyEvent(event)
            }
        }
        return super.dispatchKeyEvent(event)
    }

    /**
     * Listeners get the raw event before any view handles it, so they also see touches a view
     * later consumes.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        event?.let {
            mviTouchEventListener.touchListeners.forEach {
                it.onTouchEvent(event)
            }
        }
        return super.dispatchTouchEvent(event)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Lifecycle events are reported before the framework callback runs, so their timestamps
        // come before any work done in super.onCreate.
        if (!isDeeplinkIntent()) {
            eventsCollector.collect(LifecycleEvent.ACTIVITY_ON_CREATE)
        }
        super.onCreate(savedInstanceState)
    }

    public override fun onStart() {
        if (!isDeeplinkIntent()) {
            eventsCollector.collect(LifecycleEvent.ACTIVITY_ON_START)
        }
        super.onStart()
    }

    /**
     * The stop event is reported after super.onStop, unlike the create and start events.
     */
    public override fun onStop() {
        super.onStop()
        if (!isDeeplinkIntent()) {
            eventsCollector.collect(LifecycleEvent.ACTIVITY_ON_STOP)
        }
    }

    /**
     * Removes a listener of the dispatched [KeyEvent]s.
     *
     * @param listener Listener to remove.
     */
    override fun removeOnKeyListener(listener: KeyEventDispatcher.KeyListener) {
        mviKeyEventListener.removeOnKeyListener(listener)
    }

    /**
     * Removes a listener of the dispatched [MotionEvent]s.
     *
     * @param listener Listener to remove.
     */
    override fun removeOnTouchListener(listener: TouchEventDispatcher.TouchListener) {
        mviTouchEventListener.removeOnTouchListener(listener)
    }

    /**
     * Intents opening the app via deeplinks carry non-null data.
     */
    private fun isDeeplinkIntent(): Boolean {
        // Any intent carrying data counts as a deeplink here, so every lifecycle report is skipped
        // for that activity instance.
        return intent.data != null
    }
}
