// Stand-in for an InMobi SDK class (obfuscated media.z8; the InMobi SDK is not served by any registry).
package com.inmobi.media;

public class z8_2 {
}
