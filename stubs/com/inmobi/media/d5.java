// Stand-in for the InMobi SDK's logger (obfuscated media.d5; the only InMobi SDK served, 7.2.7, is older and has no com.inmobi.media).
package com.inmobi.media;

public interface d5 {
    void b(String tag, String message);

    void c(String tag, String message);
}
