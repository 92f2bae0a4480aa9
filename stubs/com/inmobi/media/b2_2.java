// Stand-in for an InMobi SDK class (obfuscated media.b2; the InMobi SDK is not served by any registry).
package com.inmobi.media;

public class b2_2 {
}
