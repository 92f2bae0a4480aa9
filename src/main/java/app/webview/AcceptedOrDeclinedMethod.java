package app.webview;

/**
 * Marks a web view state holder whose requests are never intercepted: all of them go to the
 * network whatever its run mode.
 */
public interface AcceptedOrDeclinedMethod {
}
