/*
 * Declares three reporting sinks: a throwable, a named event with string attributes, and a
 * SlothEvent state.
 */
package com.yandex.passport.sloth.dependencies;

import com.yandex.passport.sloth.SlothEvent;

import java.util.Map;

public interface ReportDelegate {
    void reportError(Throwable throwable);

    void reportEvent(String str, Map<String, String> map);

    void reportState(SlothEvent event);
}
