package app.consent;

import app.logging.EventLogger;

/**
 * The logger argument is accepted but not stored.
 */
public final class ConsentSetup {

    public ConsentSetup(EventLogger eventLogger) {
    }

}
