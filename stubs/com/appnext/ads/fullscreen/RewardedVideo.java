// Stand-in for AppNext's RewardedVideo (the AppNext SDK is not served by any registry): a rewarded video for a placement.
package com.appnext.ads.fullscreen;

import android.content.Context;

public class RewardedVideo {
    public RewardedVideo(Context context, String placementId) {
    }
}
