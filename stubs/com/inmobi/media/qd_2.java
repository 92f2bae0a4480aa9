// Stand-in for an InMobi SDK class (obfuscated media.qd; the InMobi SDK is not served by any registry).
package com.inmobi.media;

public class qd_2 {
}
