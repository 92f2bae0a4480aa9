// Stand-in for an internal class of the Yandex Mobile Ads SDK (not served by any registry): a DRM session; f_2.a_2 tells its listeners about the session's keys. The stand-in SDK plays no media, so its steps are empty.
package com.monetization.ads.exo.drm;

public class f_2 {

    public static class a_2 {

        public void a() {
        }

        public void b() {
        }

        public void c() {
        }

        public static void a(a_2 dispatcher, f_2 listener) {
        }

        public static void e(a_2 dispatcher, f_2 listener, int state) {
        }
    }
}
