// Stand-in for a Mintegral SDK settings object (obfuscated c.g; not served by any registry).
package com.mbridge.msdk.c;

public class g_2 {
}
