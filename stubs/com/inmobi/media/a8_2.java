// Stand-in for an InMobi SDK class (obfuscated media.a8; the InMobi SDK is not served by any registry).
package com.inmobi.media;

public class a8_2 {
}
