// Stand-in for a myTarget SDK class (obfuscated s2; the myTarget SDK is not served by any registry): a response of the o2 loader.
package com.my.target;

public class s2_2 extends q_2 {
}
