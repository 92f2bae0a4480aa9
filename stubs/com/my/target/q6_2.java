// Stand-in for a myTarget SDK class (obfuscated q6; the myTarget SDK is not served by any registry): a native ad response.
package com.my.target;

public class q6_2 extends q_2 {
}
