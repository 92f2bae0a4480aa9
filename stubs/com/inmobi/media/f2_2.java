// Stand-in for an InMobi SDK class (obfuscated media.f2; the InMobi SDK is not served by any registry).
package com.inmobi.media;

public class f2_2 {
}
