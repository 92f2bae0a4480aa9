// Stand-in for an AppLovin SDK class (obfuscated impl.mediation.debugger.b.a.a; the AppLovin SDK is not served by any registry).
package com.applovin.impl.mediation.debugger.b.a;

public class a_2 {
}
