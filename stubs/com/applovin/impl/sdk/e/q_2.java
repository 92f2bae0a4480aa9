// Stand-in for an AppLovin SDK class (obfuscated impl.sdk.e.q; the AppLovin SDK is served only at 11.3.1, 11.3.2, 11.5.3 and 13.1.0, whose R8 names differ from the code's): a task queue whose posted task does nothing.
package com.applovin.impl.sdk.e;

public class q_2 {
    public static void a(q_2 queue, Runnable task) {
    }
}
