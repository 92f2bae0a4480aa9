// Stand-in for AppLovin's MaxErrorImpl (the AppLovin SDK is not served by any registry).
package com.applovin.impl.mediation;

public class MaxErrorImpl {
}
