// Stand-in for Unity Ads' SCAR adapter SignalsResult (R8 name in a Play-core package; not served by any registry): the collected signals and the last error.
package com.google.android.play.core.assetpacks;

import java.util.HashMap;
import java.util.Map;

public class q_2 {
    public final Map<String, String> a = new HashMap<>();
    public String d;
}
