// Stand-in for myTarget's NativeBannerAdLoader (the myTarget SDK is not served by any registry).
package com.my.target.nativeads;

import com.my.target.l_2;
import com.my.target.m_2;
import com.my.target.q6_2;

public class NativeBannerAdLoader {
    public static void a(NativeBannerAdLoader loader, l_2 factory, q6_2 response, m_2 status) {
    }
}
