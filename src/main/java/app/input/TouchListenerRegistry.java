/*
 * Contract for adding and removing touch listeners, implemented by TouchEventDispatcher.
 */
package app.input;

public interface TouchListenerRegistry {
    void addOnTouchListener(TouchEventDispatcher.TouchListener touchListener);

    void removeOnTouchListener(TouchEventDispatcher.TouchListener touchListener);
}
