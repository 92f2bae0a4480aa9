/*
 * Runs one pass of the upload loop driven by the controller's scheduler. It records how long the
 * upload waited, then backs off when the controller is stopped or nothing is queued. Otherwise it
 * stages a log, taking from the initial store first, creates the uploader once, and sends the
 * staged log together with its checksum as hex text.
 */
package com.yandex.pulse.metrics;

import android.os.SystemClock;

import com.yandex.pulse.DefaultMetricsLogUploaderClient;
import com.yandex.pulse.utils.RunnableScheduler;

import callbacks.IndexedCallback;
import encoding.HexUtils;

import java.util.concurrent.TimeUnit;

public final class MetricsUploadTask implements Runnable {
    public final com.yandex.pulse.metrics.UploadController controller;

    public MetricsUploadTask(com.yandex.pulse.metrics.UploadController uploadController) {
        this.controller = uploadController;
    }

    @Override
    public final void run() {
        String s;
        com.yandex.pulse.metrics.UploadController uploadController = this.controller;
        // -1 means no wait is being timed. The wait is recorded in whole minutes, so 150000 ms
        // records 2, and the marker is reset so each wait counts once.
        if (uploadController.waitStartTime != -1L) {
            com.yandex.pulse.metrics.UploadController.Histograms.waitTime
                    .record(
                            (int)
                                    TimeUnit.MILLISECONDS.toMinutes(
                                            SystemClock.elapsedRealtime()
                                                    - uploadController.waitStartTime));
            uploadController.waitStartTime = -1L;
        }
        // A stopped controller keeps polling: the task reschedules itself after the idle delay
        // instead of uploading.
        if (uploadController.running == false) {
            RunnableScheduler runnableScheduler = uploadController.scheduler;
            runnableScheduler.cancel();
            runnableScheduler.schedule(UploadConstants.IDLE_DELAY_MILLIS);
            return;
        }
        // When neither store holds an unsent log, scheduleNext(true) plans the next run and
        // nothing is uploaded.
        if (!uploadController.stores.hasUnsentLogs()) {
            RunnableScheduler uploadConstants = uploadController.scheduler;
            uploadConstants.cancel();
            uploadConstants.scheduleNext(true);
            return;
        }
        // An already staged log is sent again as it is; otherwise the initial store is drained
        // before the ongoing store.
        if (!uploadController.stores.hasStagedLog()) {
            UploadStores uploadStores = uploadController.stores;
            if (uploadStores.initialStore.hasUnsentLogs()) {
                uploadStores.initialStore.stageNextLog();
            } else {
                uploadStores.ongoingStore.stageNextLog();
            }
        }
        // The uploader is created on first use and then kept; the cast requires the controller's
        // client to be a DefaultMetricsLogUploaderClient.
        if (uploadController.uploader == null) {
            DefaultMetricsLogUploaderClient defaultMetricsLogUploaderClient =
                    (DefaultMetricsLogUploaderClient) uploadController.uploaderClient;
            uploadController.uploader =
                    defaultMetricsLogUploaderClient.createUploader(
                            defaultMetricsLogUploaderClient.context,
                            new IndexedCallback(uploadController, 16));
        }
        UploadStores uploadStores = uploadController.stores;
        byte[] hash;
        // The checksum is taken from whichever store holds the staged log, checked in the same
        // initial-then-ongoing order.
        if (uploadStores.initialStore.hasStagedLog()) {
            LogStore logStore = uploadStores.initialStore;
            hash = logStore.logs.get(logStore.stagedIndex).checksum;
        } else {
            LogStore logStore = uploadStores.ongoingStore;
            hash = logStore.logs.get(logStore.stagedIndex).checksum;
        }
        // Hex-encode the staged log hash.
        char[] chars = new char[hash.length * 2];
        for (int i = 0; i < hash.length; i++) {
            byte value = hash[i];
            int index = i * 2;
            char[] digits = HexUtils.HEX_DIGITS;
            // Each byte yields two digits, high nibble first. Masking with 0xf drops sign
            // extension, so byte -1 gives indexes 15 and 15 and byte 0x3A gives 3 and 10.
            chars[index] = digits[value >> 4 & 0xf];
            chars[index + 1] = digits[value & 0xf];
        }
        s = new String(chars);
        uploadController.uploader.upload(uploadStores.getStagedLog(), s);
    }
}
