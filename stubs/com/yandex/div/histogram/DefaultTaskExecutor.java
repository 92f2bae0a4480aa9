// Stand-in for DivKit's DefaultTaskExecutor (layout library, not served by any registry): runs a histogram task.
package com.yandex.div.histogram;

import kotlin.jvm.functions.Function0;

public class DefaultTaskExecutor {
    /** Runs the posted task. */
    public static void a(Function0<?> task) {
        task.invoke();
    }
}
