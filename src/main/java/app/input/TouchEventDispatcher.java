/*
 * Keeps touch listeners in insertion order in a public list. Duplicates are stored as separate
 * entries, and removeOnTouchListener drops only the first match and does nothing for a listener
 * that is not in the list.
 */
package app.input;

import android.view.MotionEvent;

import java.util.ArrayList;

public final class TouchEventDispatcher implements TouchListenerRegistry {
    public final ArrayList<TouchListener> touchListeners;

    public TouchEventDispatcher() {
        touchListeners = new ArrayList();
    }

    @Override
    public final void addOnTouchListener(TouchListener touchListener) {
        touchListeners.add(touchListener);
    }

    @Override
    public final void removeOnTouchListener(TouchListener touchListener) {
        touchListeners.remove(touchListener);
    }

    public interface TouchListener {
        void onTouchEvent(MotionEvent motionEvent);
    }
}
