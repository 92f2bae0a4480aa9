// Stand-in for a myTarget SDK class (obfuscated w3; the myTarget SDK is not served by any registry).
package com.my.target;

public class w3_2 {
}
