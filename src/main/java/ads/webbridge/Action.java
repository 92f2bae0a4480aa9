package ads.webbridge;

/**
 * One ad action that runs without arguments, e.g. warming up the interstitial once the config has
 * loaded.
 */
public interface Action {
    /**
     * It takes and returns nothing, so any outcome must go through the implementation's own state.
     */
    void perform();
}
