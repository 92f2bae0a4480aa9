// Stand-in for the Yandex Mobile Ads SDK's NativeAdException (not served by any registry): a native ad that can't be bound.
package com.yandex.mobile.ads.nativeads;

public class NativeAdException extends Exception {
}
