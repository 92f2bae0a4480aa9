// Stand-in for ironSource's network state listener (obfuscated s9; not served by any registry).
package com.ironsource;

public interface s9_2 {
    void a(boolean connected);
}
