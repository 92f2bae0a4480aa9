// Stand-in for an InMobi SDK class (obfuscated media.f9; the InMobi SDK is not served by any registry).
package com.inmobi.media;

public class f9_2 {
}
