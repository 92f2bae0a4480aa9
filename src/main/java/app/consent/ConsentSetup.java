/*
 * Consent setup type whose constructor takes an EventLogger and holds no state.
 */
package app.consent;

import analytics.EventLogger;

public final class ConsentSetup {

    public ConsentSetup(EventLogger eventLogger) {
    }

}
