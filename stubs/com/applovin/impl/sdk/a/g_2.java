// Stand-in for an AppLovin SDK class (obfuscated impl.sdk.a.g; the AppLovin SDK is served only at 11.3.1, 11.3.2, 11.5.3 and 13.1.0, whose R8 names differ from the code's): posted tasks that do nothing.
package com.applovin.impl.sdk.a;

public class g_2 {
    public static void l(g_2 owner) {
    }

    public static void n(g_2 owner) {
    }

    public static void o(g_2 owner) {
    }

    public static void p(g_2 owner) {
    }

    public static void q(g_2 owner) {
    }

    public static void r(g_2 owner) {
    }

    public static void s(g_2 owner) {
    }

    public static void t(g_2 owner) {
    }

    public static void w(g_2 owner, boolean value) {
    }
}
