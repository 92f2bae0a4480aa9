// Stand-in for the Yandex Mobile Ads SDK's NativeAdRequestConfiguration (not served by any registry).
package com.yandex.mobile.ads.nativeads;

public final class NativeAdRequestConfiguration {
}
