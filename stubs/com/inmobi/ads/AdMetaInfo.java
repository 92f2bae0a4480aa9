// Stand-in for an InMobi SDK class (obfuscated ads.AdMetaInfo; the only InMobi SDK served, 7.2.7, is older and has no com.inmobi.media).
package com.inmobi.ads;

public class AdMetaInfo {
}
