/*
 * Keeps key listeners in a list in the order they were added. Adding the same listener twice
 * stores two copies, and one remove drops only the first copy.
 */
package app.input;

import android.view.KeyEvent;

import java.util.ArrayList;

public final class KeyEventDispatcher implements KeyListenerRegistry {
    public final ArrayList<KeyListener> keyListeners;

    public KeyEventDispatcher() {
        keyListeners = new ArrayList();
    }

    @Override
    public final void addOnKeyListener(KeyListener keyListener) {
        keyListeners.add(keyListener);
    }

    @Override
    public final void removeOnKeyListener(KeyListener keyListener) {
        keyListeners.remove(keyListener);
    }

    public interface KeyListener {
        void onKeyEvent(KeyEvent keyEvent);
    }
}
