// Stand-in for Chartboost's internal Model (the Chartboost SDK is not served by any registry): only the nested type the code names.
package com.chartboost.sdk.internal;

public class Model {
    public static class a_2 {
    }
}
