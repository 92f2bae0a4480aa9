/*
 * Callbacks from the game screen; GameBackHandler calls onExit and onGoBackInWeb.
 */
package game.web;

public interface GameViewActions {
    void onDestroy();

    void onError();

    void onExit();

    void onGoBackInWeb();

    void onLoad();

    void onPause();

    boolean isGameLoaded();
}
