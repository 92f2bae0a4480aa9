// Stand-in for a myTarget SDK class (obfuscated o5; the myTarget SDK is not served by any registry): the ad request parameters.
package com.my.target;

import android.content.Context;

public class o5_2 {
    public static void a(o5_2 params, Context context) {
    }

    public static class a_2 {
    }
}
