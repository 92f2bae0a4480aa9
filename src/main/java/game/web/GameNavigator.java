package game.web;

/**
 * Leaves the game screen for the app's catalog; the url is the catalog page the game linked to.
 */
public interface GameNavigator {
    /**
     * Receives the page url the game linked to.
     */
    void navigateToCatalog(String url);
}
