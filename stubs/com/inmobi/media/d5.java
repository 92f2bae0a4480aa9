// Stand-in for the InMobi SDK's logger (obfuscated media.d5; the InMobi SDK is not served by any registry).
package com.inmobi.media;

public interface d5 {
    void b(String tag, String message);

    void c(String tag, String message);
}
