// Stand-in for an AppLovin SDK class (obfuscated impl.mediation.debugger.ui.d.d; the AppLovin SDK is not served by any registry): only the nested listener the code implements.
package com.applovin.impl.mediation.debugger.ui.d;

public class d_2 {
    /** Told when a list cell is clicked. */
    public interface a_2 {
        void onClick(com.applovin.impl.mediation.debugger.ui.d.a_2 listItem, c_2 cell);
    }
}
