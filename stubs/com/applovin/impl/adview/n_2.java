// Stand-in for an AppLovin SDK class (obfuscated impl.adview.n; the AppLovin SDK is not served by any registry).
package com.applovin.impl.adview;

public class n_2 {
}
