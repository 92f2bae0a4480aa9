// Stand-in for an InMobi SDK class (obfuscated media.g8; the InMobi SDK is not served by any registry).
package com.inmobi.media;

public class g8_2 {
}
