// Stand-in for myTarget's NativeBannerAd (the myTarget SDK is not served by any registry).
package com.my.target.nativeads;

import com.my.target.m_2;
import com.my.target.q6_2;

public class NativeBannerAd {
    public static void a(NativeBannerAd ad, q6_2 response, m_2 status) {
    }
}
