// Stand-in for an InMobi SDK class (obfuscated media.kb; the InMobi SDK is not served by any registry).
package com.inmobi.media;

public class kb_2 {
}
