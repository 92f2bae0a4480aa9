// Stand-in for Chartboost's Mediation (the Chartboost SDK is not served by any registry): who mediates the request.
package com.chartboost.sdk;

public class Mediation {
}
