package bridge;

import ads.webbridge.WebResultCallback;

/**
 * The answer to one sticky-banner request of the page (the sticky controller's name for it).
 */
public interface ResultCallback extends WebResultCallback {
}
