// Stand-in for a myTarget SDK class (obfuscated a3; the myTarget SDK is not served by any registry): an instream audio response.
package com.my.target;

public class a3_2 extends q_2 {
}
