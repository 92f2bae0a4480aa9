/*
 * Callbacks an ad block uses to announce a loaded ad, a dismissal, or a load or show error.
 */
package ads;

public interface AdBlockListener {
    void onDismissed();

    void onError(AdError2 advertError);

    void onLoaded();
}
