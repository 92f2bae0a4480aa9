// Stand-in for the Yandex Mobile Ads SDK's NativeAdAssets (not served by any registry).
package com.yandex.mobile.ads.nativeads;

public interface NativeAdAssets {
}
