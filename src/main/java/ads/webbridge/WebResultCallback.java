/*
 * Callback with a success case and an error case that carries a message string.
 */
package ads.webbridge;

public interface WebResultCallback {
    void onError(String error);

    void onSuccess();
}
