// Stand-in for Chartboost's ShowError (the Chartboost SDK is not served by any registry).
package com.chartboost.sdk.events;

public class ShowError {
}
