/*
 * Thin wrapper around the factory builder constructor and the analytics upload call. It lets
 * callers build and upload without depending on those classes directly.
 */
package com.yandex.metrica.rtm.service;

import com.yandex.passport.sloth.command.SlothCommands;

import rtmlib.BuilderFactory;
import rtmlib.UploadResult;
import rtmlib.UploadScheduler;

import upload.AnalyticsTracker;

public class RtmLibBuilderWrapper {

    public BuilderFactory.Builder newBuilder(
            String projectName,
            String version,
            UploadScheduler uploadScheduler) {
        return new BuilderFactory.Builder(projectName, version, uploadScheduler);
    }

    public UploadResult uploadEventAndWaitResult(String eventPayload) {
        UploadResult result;
        try {
            // A throwable from either creating the tracker or uploading is turned into an
            // UploadResult, so upload failures come back as a result value rather than an
            // exception.
            result = new AnalyticsTracker(eventPayload).upload();
        } catch (Throwable e) {
            result = UploadResult.fromThrowable(e);
        }
        return result;
    }
}
