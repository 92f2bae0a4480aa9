// Stand-in for an InMobi SDK class (obfuscated media.cb; the InMobi SDK is not served by any registry).
package com.inmobi.media;

public class cb_2 {
}
