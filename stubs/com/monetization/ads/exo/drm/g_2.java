// Stand-in for an internal class of the Yandex Mobile Ads SDK (not served by any registry): g_2.b_2 is a reference to a DRM session that is given back with release().
package com.monetization.ads.exo.drm;

public class g_2 {

    public interface b_2 {

        void release();

        /**
         * The release step of the empty reference: nothing to give back.
         */
        static void c() {
        }
    }
}
