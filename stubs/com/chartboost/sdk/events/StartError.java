// Stand-in for Chartboost's StartError (the Chartboost SDK is not served by any registry).
package com.chartboost.sdk.events;

public class StartError {
}
