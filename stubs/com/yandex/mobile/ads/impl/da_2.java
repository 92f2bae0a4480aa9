// Stand-in for an internal class of the Yandex Mobile Ads SDK (not served by any registry): a player event listener and its event time, types the in-tree code only passes along.
package com.yandex.mobile.ads.impl;

public interface da_2 {

    class a_2 {
    }
}
