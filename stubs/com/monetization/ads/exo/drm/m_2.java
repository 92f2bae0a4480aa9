// Stand-in for an internal class of the Yandex Mobile Ads SDK (not served by any registry): a media DRM; m_2.c_2 makes one for a DRM scheme.
package com.monetization.ads.exo.drm;

import java.util.UUID;

public interface m_2 {

    interface c_2 {
        m_2 a(UUID uuid);
    }
}
