// Stand-in for ironSource's web controller (obfuscated sdk.controller.t; not served by any registry).
package com.ironsource.sdk.controller;

import com.ironsource.i8_2;

public class t_2 {
    public i8_2 W;

    /** The controller's feature type. */
    public int k() {
        return 0;
    }
}
