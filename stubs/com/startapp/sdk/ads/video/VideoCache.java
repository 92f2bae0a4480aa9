// Stand-in for a StartApp SDK class (VideoCache; the StartApp SDK is not served by any registry).
package com.startapp.sdk.ads.video;

import android.content.Context;

import com.startapp.LazyValue;

import java.util.concurrent.Executor;

public class VideoCache {
    public VideoCache(Context context, LazyValue<Executor> executor, LazyValue<?> session) {
    }
}
