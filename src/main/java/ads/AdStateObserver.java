/*
 * Receives show notifications: rewarded blocks call onAdShown and interstitial blocks call
 * onShowStarted.
 */
package ads;

public interface AdStateObserver {
    void onAdShown();

    void onShowStarted();
}
