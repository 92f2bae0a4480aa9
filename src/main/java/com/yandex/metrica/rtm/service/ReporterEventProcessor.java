/*
 * Receives action bundles and turns their JSON "data" payloads into reporter calls. reportData
 * chooses one of four handlers by the "action" string. Each handler ignores empty data, parses the
 * JSON, and calls the reporter only when its required fields are non-empty. Any parse or reporting
 * exception is caught and dropped, so a bad payload is silently skipped.
 */
package com.yandex.metrica.rtm.service;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.concurrent.Executor;

import org.json.JSONObject;

public class ReporterEventProcessor {

    private static final String TAG = "[EventProcessor]";

    private static final String KEY_PROJECT_NAME = "projectName";
    private static final String KEY_VERSION = "version";
    private static final String KEY_PLATFORM = "platform";
    private static final String KEY_VERSION_FLAVOR = "versionFlavor";
    private static final String KEY_USER_AGENT = "userAgent";
    private static final String KEY_ENVIRONMENT = "environment";
    private static final String KEY_USER_ID = "userId";
    private static final String KEY_EXPERIMENT = "experiment";
    private static final String KEY_SLOT = "slot";

    private static final String KEY_EVENT_NAME = "eventName";

    public final Context context;
    public final RtmReporter reporter;

    public ReporterEventProcessor(Context context, Executor executor, DefaultValuesProvider defaultValuesProvider) {
        // Delegates to the two-argument constructor with a reporter it builds itself. Tests or
        // callers can supply their own reporter through that constructor instead.
        this(context, new RtmReporter(context, executor, defaultValuesProvider));
    }

    private void reportError(String message) {
        if (!TextUtils.isEmpty(message)) {
            try {
                JSONObject json = new JSONObject(message);
                // For errors, the JSON "message" value is both the required field and the
                // builder's message, and the whole JSON is kept for the optional fields. For
                // example, {"message":"boom","level":"warn"} is reported at WARN level.
                String name = json.optString("message");
                if (!TextUtils.isEmpty(name)) {
                    reporter.reportError(new ErrorBuilderFiller(json, name));
                }
            } catch (Throwable unused) {
            }
        }
    }

    private void reportEvent(String data) {
        if (!TextUtils.isEmpty(data)) {
            try {
                JSONObject json = new JSONObject(data);
                // The event name is required; a payload without "eventName" produces no report.
                String eventName = json.optString(KEY_EVENT_NAME);
                if (!TextUtils.isEmpty(eventName)) {
                    reporter.reportEvent(new EventBuilderFiller(json, eventName));
                }
            } catch (Throwable unused) {
            }
        }
    }

    private void reportException(String data) {
        if (!TextUtils.isEmpty(data)) {
            try {
                JSONObject json = new JSONObject(data);
                String message = json.optString("message");
                String crash = json.optString("exception");
                // Both "message" and "exception" must be non-empty; if either is missing, nothing
                // is sent.
                if (!TextUtils.isEmpty(message) && !TextUtils.isEmpty(crash)) {
                    reporter.sendException(message, crash);
                }
            } catch (Throwable unused) {
            }
        }
    }

    public void reportData(Bundle params) {
        String action = params.getString("action");
        // An unknown or null action matches none of the branches and is ignored. A missing "data"
        // reaches the handler as null, and its isEmpty check stops it there.
        if ("com.yandex.metrica.rtm.SET_DATA".equals(action)) {
            setData(params.getString("data"));
        } else if ("com.yandex.metrica.rtm.REPORT_EVENT".equals(action)) {
            reportEvent(params.getString("data"));
        } else if ("com.yandex.metrica.rtm.REPORT_ERROR".equals(action)) {
            reportError(params.getString("data"));
        } else if ("com.yandex.metrica.rtm.REPORT_EXCEPTION".equals(action)) {
            reportException(params.getString("data"));
        }
    }

    public void setData(String data) {
        if (!TextUtils.isEmpty(data)) {
            try {
                JSONObject json = new JSONObject(data);
                // Each of the nine values is read with optJSONObject, so it is null unless that
                // key holds a nested JSON object. For example, {"version":"1.0"} passes null for
                // version, because a plain string is not an object.
                this.reporter.setData(
                        json.optJSONObject(KEY_PROJECT_NAME),
                        json.optJSONObject(KEY_VERSION),
                        json.optJSONObject(KEY_PLATFORM),
                        json.optJSONObject(KEY_VERSION_FLAVOR),
                        json.optJSONObject(KEY_USER_AGENT),
                        json.optJSONObject(KEY_ENVIRONMENT),
                        json.optJSONObject(KEY_USER_ID),
                        json.optJSONObject(KEY_EXPERIMENT),
                        json.optJSONObject(KEY_SLOT));
            } catch (Throwable unused) {
            }
        }
    }

    public ReporterEventProcessor(Context context, RtmReporter reporter) {
        this.context = context;
        this.reporter = reporter;
    }
}
