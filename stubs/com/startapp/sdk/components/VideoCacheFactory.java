// Stand-in for a StartApp SDK class (VideoCacheFactory; the StartApp SDK is not served by any registry): the tracking sender.
package com.startapp.sdk.components;

import android.content.Context;

import com.startapp.TrackingResult;
import com.startapp.TriFunction;
import com.startapp.ValueFactory;
import com.startapp.sdk.adsbase.commontracking.TrackingParams;

import java.util.List;

public final class VideoCacheFactory implements ValueFactory {
    @Override
    public final Object call() {
        return new TriFunction<Context, List<String>, TrackingParams, TrackingResult>() {
        };
    }
}
