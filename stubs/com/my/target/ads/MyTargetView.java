// Stand-in for myTarget's MyTargetView (the myTarget SDK is not served by any registry).
package com.my.target.ads;

import com.my.target.m_2;
import com.my.target.o5_2;
import com.my.target.q9_2;

public class MyTargetView {
    public static void a(MyTargetView view, o5_2.a_2 params, q9_2 response, m_2 status) {
    }
}
