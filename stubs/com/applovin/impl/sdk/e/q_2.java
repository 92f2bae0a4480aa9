// Stand-in for an AppLovin SDK class (obfuscated impl.sdk.e.q; the AppLovin SDK is not served by any registry): a task queue whose posted task does nothing.
package com.applovin.impl.sdk.e;

public class q_2 {
    public static void a(q_2 queue, Runnable task) {
    }
}
