// Stand-in for the Yandex Mobile Ads SDK's CustomClickHandler of the native ads (not served by any registry).
package com.yandex.mobile.ads.nativeads;

public interface CustomClickHandler {
}
