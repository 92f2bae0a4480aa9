// Stand-in for the Yandex Mobile Ads SDK's Rating (not served by any registry): a view that shows a rating.
package com.yandex.mobile.ads.nativeads;

public interface Rating {
}
