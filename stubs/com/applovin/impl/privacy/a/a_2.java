// Stand-in for an AppLovin SDK class (obfuscated impl.privacy.a.a; the AppLovin SDK is not served by any registry): the outcome of a consent flow.
package com.applovin.impl.privacy.a;

public class a_2 {
}
