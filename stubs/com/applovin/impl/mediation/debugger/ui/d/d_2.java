// Stand-in for an AppLovin SDK class (obfuscated impl.mediation.debugger.ui.d.d; the AppLovin SDK is served only at 11.3.1, 11.3.2, 11.5.3 and 13.1.0, whose R8 names differ from the code's): only the nested listener the code implements.
package com.applovin.impl.mediation.debugger.ui.d;

public class d_2 {
    /** Told when a list cell is clicked. */
    public interface a_2 {
        void onClick(com.applovin.impl.mediation.debugger.ui.d.a_2 listItem, c_2 cell);
    }
}
