/*
 * Exposes a static helper that delegates stack trace shortening to PassportLogger.
 */
package com.yandex.metrica.rtm.client;

import logging.PassportLogger;

public class Utils {
    public static String getShrunkStacktrace(Throwable e) {
        return PassportLogger.shrunkStacktrace(e);
    }

}
