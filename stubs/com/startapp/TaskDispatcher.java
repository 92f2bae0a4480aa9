// Stand-in for a StartApp SDK class (TaskDispatcher; the StartApp SDK is not served by any registry).
package com.startapp;

import java.util.concurrent.Executor;

public class TaskDispatcher {
    public TaskDispatcher(LazyValue<Executor> executor, LazyValue<ClientPrefs> prefs) {
    }
}
