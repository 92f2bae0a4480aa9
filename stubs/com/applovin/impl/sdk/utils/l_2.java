// Stand-in for an AppLovin SDK class (obfuscated impl.sdk.utils.l; the AppLovin SDK is not served by any registry): an image loader whose posted task does nothing.
package com.applovin.impl.sdk.utils;

import android.widget.ImageView;

import com.applovin.impl.sdk.n_2;

public class l_2 {
    public static void c(String url, n_2 sdk, ImageView view) {
    }
}
