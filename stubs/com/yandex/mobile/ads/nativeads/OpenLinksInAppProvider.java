// Stand-in for the Yandex Mobile Ads SDK's OpenLinksInAppProvider (not served by any registry).
package com.yandex.mobile.ads.nativeads;

public interface OpenLinksInAppProvider {
}
