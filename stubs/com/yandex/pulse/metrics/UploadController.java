// Stand-in for the Pulse library's reporting service (not served by any registry): owns the unsent-log stores and
// the uploader, and drops a staged log once the server has taken (or refused) it.
package com.yandex.pulse.metrics;

import android.os.SystemClock;

import app.histogram.Histogram;

import com.yandex.pulse.utils.RunnableScheduler;

public final class UploadController {
    public final UploadStores stores;
    public final Object uploaderClient;
    public MetricsLogUploader uploader;
    public RunnableScheduler scheduler;
    public boolean running;
    /** When the current wait for an upload started, or -1. */
    public long waitStartTime = -1L;

    public static final class Histograms {
        public static final Histogram waitTime =
                com.google.android.play.core.review.d_2.V("UMA.LogUpload.WaitTimeMinutes", 1, 60 * 24);
    }

    public UploadController(Environment2 environment, MetricsState state) {
        this.uploaderClient = environment.uploaderClient;
        this.stores = new UploadStores(state);
    }

    /** Starts a run of the upload task unless one is pending; the wait is measured from now. */
    public void scheduleUpload() {
        if (scheduler != null && !scheduler.pending) {
            waitStartTime = SystemClock.elapsedRealtime();
            scheduler.start(scheduler.delayMillis);
        }
    }

    /** 2xx: sent; 4xx: the server will never take it; either way the staged log goes. */
    public void onUploadComplete(int responseCode) {
        boolean sent = responseCode >= 200 && responseCode < 300;
        boolean refused = responseCode >= 400 && responseCode < 500;
        if ((sent || refused) && stores.hasStagedLog()) {
            stores.discardStagedLog();
        }
        if (scheduler != null) {
            scheduler.scheduleNext(sent || refused);
        }
    }
}
