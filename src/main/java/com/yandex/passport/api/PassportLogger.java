/*
 * Logging sink that takes a level, a tag and a message, with an error variant that adds a
 * Throwable. NoOpLogger is a shared implementation that records nothing.
 */
package com.yandex.passport.api;

public interface PassportLogger {
    void logError(PassportLogLevel severity, String tag, String message, Throwable throwable);

    void logMessage(PassportLogLevel severity, String tag, String message);

    void isEnabled();

    final class NoOpLogger implements PassportLogger {
        public static final NoOpLogger INSTANCE = new NoOpLogger();

        @Override
        public final void logError(final PassportLogLevel severity, final String tag, final String message, final Throwable throwable) {
            // The arguments still go through z9.k_2.h; severity is never passed on, and every
            // value is discarded.
            z9.k_2.h(tag, "tag");
            z9.k_2.h(message, "message");
            z9.k_2.h(throwable, "th");
        }

        @Override
        public final void logMessage(final PassportLogLevel severity, final String tag, final String message) {
            z9.k_2.h(tag, "tag");
            z9.k_2.h(message, "message");
        }

        @Override
        public final void isEnabled() {
        }
    }
}
