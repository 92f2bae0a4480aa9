// Stand-in for AppNext's NativeAd (the AppNext SDK is not served by any registry).
package com.appnext.nativeads;

public class NativeAd {
}
