// Stand-in for myTarget's InstreamResearch (the myTarget SDK is not served by any registry).
package com.my.target;

public class InstreamResearch {
    public static void a(InstreamResearch research, f3_2 response, m_2 status) {
    }
}
