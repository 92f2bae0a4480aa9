// Stand-in for the Yandex Mobile Ads SDK's VideoAd (not served by any registry).
package com.yandex.mobile.ads.video.playback.model;

public interface VideoAd {
}
