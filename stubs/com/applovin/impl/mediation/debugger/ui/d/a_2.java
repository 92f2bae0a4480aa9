// Stand-in for an AppLovin SDK class (obfuscated impl.mediation.debugger.ui.d.a; the AppLovin SDK is served only at 11.3.1, 11.3.2, 11.5.3 and 13.1.0, whose R8 names differ from the code's): a list item of the mediation debugger.
package com.applovin.impl.mediation.debugger.ui.d;

public class a_2 {
}
