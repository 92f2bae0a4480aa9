// Stand-in for an internal class of the Yandex Mobile Ads SDK (not served by any registry): a listener set; hf0.a_2 is the event handed to each listener.
package com.yandex.mobile.ads.impl;

public class hf0 {

    public interface a_2 {
        void invoke(Object listener);
    }
}
