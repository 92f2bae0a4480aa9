// Stand-in for a myTarget SDK class (obfuscated h3; the myTarget SDK is not served by any registry).
package com.my.target;

public class h3_2 {
}
