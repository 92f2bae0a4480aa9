// Stand-in for the Mintegral SDK's context holder (obfuscated foundation.controller.c; not served by any registry).
package com.mbridge.msdk.foundation.controller;

public class c_2 {
    private static final c_2 INSTANCE = new c_2();

    public static c_2 l() {
        return INSTANCE;
    }

    /** The app id given to the SDK: none with the stand-in. */
    public String k() {
        return "";
    }
}
