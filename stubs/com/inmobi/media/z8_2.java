// Stand-in for an InMobi SDK class (obfuscated media.z8; the only InMobi SDK served, 7.2.7, is older and has no com.inmobi.media).
package com.inmobi.media;

public class z8_2 {
}
