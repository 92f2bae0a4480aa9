// Stand-in for a StartApp SDK class (TrackingParams; the StartApp SDK is not served by any registry).
package com.startapp.sdk.adsbase.commontracking;

public class TrackingParams {
}
