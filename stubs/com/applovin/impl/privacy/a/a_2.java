// Stand-in for an AppLovin SDK class (obfuscated impl.privacy.a.a; the AppLovin SDK is served only at 11.3.1, 11.3.2, 11.5.3 and 13.1.0, whose R8 names differ from the code's): the outcome of a consent flow.
package com.applovin.impl.privacy.a;

public class a_2 {
}
