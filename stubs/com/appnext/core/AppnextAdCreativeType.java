// Stand-in for AppNext's AppnextAdCreativeType (the AppNext SDK is not served by any registry).
package com.appnext.core;

public enum AppnextAdCreativeType {
}
