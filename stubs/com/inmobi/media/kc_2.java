// Stand-in for an InMobi SDK class (obfuscated media.kc; the InMobi SDK is not served by any registry).
package com.inmobi.media;

public class kc_2 {
}
