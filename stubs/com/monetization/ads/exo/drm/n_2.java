// Stand-in for an internal class of the Yandex Mobile Ads SDK (not served by any registry): the platform media DRM; the stand-in SDK supports no DRM scheme.
package com.monetization.ads.exo.drm;

import java.util.UUID;

public final class n_2 {

    private n_2() {
    }

    public static m_2 d(UUID uuid) {
        throw new UnsupportedOperationException("No DRM support for " + uuid);
    }
}
