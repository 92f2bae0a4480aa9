// Stand-in for AppLovin's MaxErrorImpl (the AppLovin SDK is served only at 11.3.1, 11.3.2, 11.5.3 and 13.1.0, whose R8 names differ from the code's).
package com.applovin.impl.mediation;

public class MaxErrorImpl {
}
