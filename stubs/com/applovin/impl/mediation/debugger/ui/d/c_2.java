// Stand-in for an AppLovin SDK class (obfuscated impl.mediation.debugger.ui.d.c; the AppLovin SDK is not served by any registry): a list cell of the mediation debugger.
package com.applovin.impl.mediation.debugger.ui.d;

public class c_2 {
}
