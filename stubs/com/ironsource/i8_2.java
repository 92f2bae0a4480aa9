// Stand-in for ironSource's parsed-message handler (obfuscated i8; not served by any registry).
package com.ironsource;

public class i8_2 {
    /** Handles a controller message; the stand-in has no controller to answer. */
    public void a(String message) {
    }
}
