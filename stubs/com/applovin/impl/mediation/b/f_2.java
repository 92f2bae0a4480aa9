// Stand-in for an AppLovin SDK class (obfuscated impl.mediation.b.f; the AppLovin SDK is not served by any registry).
package com.applovin.impl.mediation.b;

public class f_2 {
}
