/*
 * Contract for adding and removing key listeners, implemented by KeyEventDispatcher.
 */
package app.input;

public interface KeyListenerRegistry {
    void addOnKeyListener(KeyEventDispatcher.KeyListener keyListener);

    void removeOnKeyListener(KeyEventDispatcher.KeyListener keyListener);
}
