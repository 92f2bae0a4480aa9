// Stand-in for a myTarget SDK class (obfuscated n1; the myTarget SDK is not served by any registry).
package com.my.target;

import android.content.Context;
import com.my.target.common.MyTargetConfig;

public class n1_2 {
    public static void b(n1_2 task, MyTargetConfig config, Context context) {
    }
}
