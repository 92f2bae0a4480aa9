/*
 * Bridges LogOutput to a PassportLogger. Each logMessage or logError call first checks its tag and
 * message, and for errors the throwable, for null. It then converts the LogLevel with
 * toPassportLevel and forwards the call, with the same tag, message and throwable, to the wrapped
 * logger.
 */
package com.yandex.passport.internal.logging;

import com.yandex.passport.api.PassportLogLevel;
import com.yandex.passport.api.PassportLogger;

import kotlin.NoWhenBranchMatchedException;

import logging.LogLevel;
import logging.LogOutput;

import kotlin.jvm.internal.Intrinsics;

public final class PassportLogAdapter implements LogOutput {

    public final PassportLogger logger;

    /**
     * Maps by ordinal, so the order of the LogLevel constants must stay VERBOSE through ASSERT;
     * reordering or adding a level changes the mapping or throws.
     */
    public final PassportLogLevel toPassportLevel(LogLevel logLevel) {
        PassportLogLevel level;

        // For example, a level with ordinal 3 becomes WARN, and any ordinal outside 0 to 5 throws
        // NoWhenBranchMatchedException.
        switch (logLevel.ordinal()) {
            case 0:
                level = PassportLogLevel.VERBOSE;
                break;
            case 1:
                level = PassportLogLevel.DEBUG;
                break;
            case 2:
                level = PassportLogLevel.INFO;
                break;
            case 3:
                level = PassportLogLevel.WARN;
                break;
            case 4:
                level = PassportLogLevel.ERROR;
                break;
            case 5:
                level = PassportLogLevel.ASSERT;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return level;
    }

    public PassportLogAdapter(PassportLogger logger) {
        this.logger = logger;
    }

    @Override
    public final void logError(LogLevel logLevel, String str, String str2, Throwable th2) {
        // The null checks run before the level is mapped, so a bad argument fails before anything
        // reaches the logger.
        Intrinsics.checkNotNullParameter(str, "tag");
        Intrinsics.checkNotNullParameter(str2, "message");
        Intrinsics.checkNotNullParameter(th2, "th");
        // If toPassportLevel throws for an unknown level, the logger is never called and nothing
        // is logged.
        logger.logError(toPassportLevel(logLevel), str, str2, th2);
    }

    @Override
    public final void logMessage(LogLevel logLevel, String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "tag");
        Intrinsics.checkNotNullParameter(str2, "message");
        logger.logMessage(toPassportLevel(logLevel), str, str2);
    }

    @Override
    public final boolean isEnabled() {
        logger.isEnabled();
        return true;
    }
}
