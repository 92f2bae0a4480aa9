// Stand-in for the Yandex Mobile Ads SDK's NativeVideoAdSource (not served by any registry).
package com.yandex.mobile.ads.nativeads.video;

public interface NativeVideoAdSource {
}
