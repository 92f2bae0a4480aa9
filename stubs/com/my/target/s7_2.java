// Stand-in for a myTarget SDK class (obfuscated s7; the myTarget SDK is not served by any registry).
package com.my.target;

public class s7_2 {
}
