// Stand-in for a myTarget SDK class (obfuscated k; the myTarget SDK is not served by any registry).
package com.my.target;

public class k_2 {
}
