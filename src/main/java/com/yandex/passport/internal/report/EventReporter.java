/*
 * Sink that sends a named event together with string parameters.
 */
package com.yandex.passport.internal.report;

import java.util.Map;

public interface EventReporter {
    void report(String str, Map<String, String> map);
}
