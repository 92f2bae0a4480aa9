// Stand-in for a Chartboost success listener (obfuscated impl.h1; not served by any registry).
package com.chartboost.sdk.impl;

import kotlin.jvm.functions.Function1;

public final class h1_2 {
    /** Hands a task's result to the function that waits for it. */
    @SuppressWarnings("unchecked")
    public static void a(Function1 onResult, Object result) {
        onResult.invoke(result);
    }
}
