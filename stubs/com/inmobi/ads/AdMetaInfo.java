// Stand-in for an InMobi SDK class (obfuscated ads.AdMetaInfo; the InMobi SDK is not served by any registry).
package com.inmobi.ads;

public class AdMetaInfo {
}
