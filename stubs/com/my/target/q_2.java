// Stand-in for a myTarget SDK class (obfuscated q; the myTarget SDK is not served by any registry): the base of the ad responses a loader hands to its listener.
package com.my.target;

public abstract class q_2 {
}
