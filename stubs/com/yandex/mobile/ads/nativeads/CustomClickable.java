// Stand-in for the Yandex Mobile Ads SDK's CustomClickable of the native ads (not served by any registry).
package com.yandex.mobile.ads.nativeads;

public interface CustomClickable {

    void setCustomClickHandler(CustomClickHandler customClickHandler);
}
