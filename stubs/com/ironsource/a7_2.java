// Stand-in for an ironSource UI-ready listener (obfuscated a7; not served by any registry).
package com.ironsource;

public interface a7_2 {
    void onUIReady();
}
