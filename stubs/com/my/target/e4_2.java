// Stand-in for a myTarget SDK class (obfuscated e4; the myTarget SDK is not served by any registry): an interstitial response.
package com.my.target;

public class e4_2 extends q_2 {
}
