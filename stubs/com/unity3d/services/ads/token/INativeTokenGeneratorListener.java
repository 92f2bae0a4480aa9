// Stand-in for Unity Ads' INativeTokenGeneratorListener (not served by any registry).
package com.unity3d.services.ads.token;

public interface INativeTokenGeneratorListener {
    void onReady(String token);
}
