// Stand-in for myTarget's InstreamAudioAd (the myTarget SDK is not served by any registry).
package com.my.target.instreamads;

import com.my.target.a3_2;
import com.my.target.m_2;

public class InstreamAudioAd {
    public static void a(InstreamAudioAd ad, a3_2 response, m_2 status) {
    }
}
