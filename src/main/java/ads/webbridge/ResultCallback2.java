package ads.webbridge;

import bridge.ResultCallback;

/**
 * The answer to one sticky-banner request of the page: JsBridge makes one for each show, hide and
 * refresh and leaves it in AdBlockConfig for the sticky controller to answer.
 */
public interface ResultCallback2 extends ResultCallback {
}
