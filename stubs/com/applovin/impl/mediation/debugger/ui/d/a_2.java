// Stand-in for an AppLovin SDK class (obfuscated impl.mediation.debugger.ui.d.a; the AppLovin SDK is not served by any registry): a list item of the mediation debugger.
package com.applovin.impl.mediation.debugger.ui.d;

public class a_2 {
}
