// Stand-in for a myTarget SDK class (obfuscated f3; the myTarget SDK is not served by any registry): an instream response.
package com.my.target;

public class f3_2 extends q_2 {
}
