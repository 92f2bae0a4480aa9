// Stand-in for an internal class of the Yandex Mobile Ads SDK (not served by any registry): a query parameter the SDK environment adds to ad requests.
package com.yandex.mobile.ads.impl;

public interface QueryParam extends l51 {
}
