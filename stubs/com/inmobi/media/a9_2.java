// Stand-in for an InMobi SDK class (obfuscated media.a9; the InMobi SDK is not served by any registry).
package com.inmobi.media;

public class a9_2 {
}
