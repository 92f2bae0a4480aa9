// Stand-in for a myTarget SDK class (obfuscated q9; the myTarget SDK is not served by any registry): a banner response.
package com.my.target;

public class q9_2 extends q_2 {
}
