/*
 * Copies optional string fields from a JSON object onto a report builder. A subclass chooses the
 * concrete builder through createBuilder, and a caller then passes that builder to fill. fill
 * writes the shared fields (version, flavor, service, source, referrer, additional, page) and then
 * the subclass-specific ones. Any key missing from the JSON leaves the builder's own value for
 * that field unchanged.
 */
package com.yandex.metrica.rtm.service;

import android.text.TextUtils;

import org.json.JSONObject;

import rtmlib.BuilderFactory;
import rtmlib.QRequest;
import rtmlib.ReportBuilder;

public abstract class BuilderFiller {

    private static final String KEY_VERSION = "version";
    private static final String KEY_VERSION_FLAVOR = "versionFlavor";
    private static final String KEY_SERVICE = "service";
    private static final String KEY_SOURCE = "source";
    private static final String KEY_REFERRER = "referrer";
    private static final String KEY_ADDITIONAL = "additional";
    private static final String KEY_PAGE = "page";

    /**
     * Source of every field value. It is read again on each fill, so a later change to this object
     * changes what the next fill writes.
     */
    public final JSONObject json;

    public BuilderFiller(JSONObject json) {
        this.json = json;
    }

    private void fillBaseFields(final ReportBuilder builder) {
        final String version = this.json.optString(KEY_VERSION, null);
        // Only version is filtered with isEmpty, so an empty version string is skipped. The other
        // keys are checked only for null, so an empty string such as "referrer": "" is still
        // written to the builder.
        if (!TextUtils.isEmpty(version)) {
            builder.setVersion(version);
        }
        final String versionFlavor = this.json.optString(KEY_VERSION_FLAVOR, null);
        if (versionFlavor != null) {
            builder.versionFlavor = versionFlavor;
        }
        final String service = this.json.optString(KEY_SERVICE, null);
        if (service != null) {
            // The value is wrapped in a QRequest and then read back right away, so builder.service
            // gets the plain string, just as page does below. Only source is handed to the builder
            // as a QRequest.
            QRequest<String> serviceRequest = new QRequest<String>() {
                @Override
                public String getValue() {
                    return service;
                }
            };
            builder.service = serviceRequest.getValue();
        }
        final String source = this.json.optString(KEY_SOURCE, null);
        if (source != null) {
            builder.setSource(
                new QRequest<String>() {
                    @Override
                    public String getValue() {
                        return source;
                    }
                }
            );
        }
        final String referrer = this.json.optString(KEY_REFERRER, null);
        if (referrer != null) {
            builder.referrer = referrer;
        }
        final String additional = this.json.optString(KEY_ADDITIONAL, null);
        if (additional != null) {
            builder.additional = additional;
        }
        final String page = this.json.optString(KEY_PAGE, null);
        if (page != null) {
            QRequest<String> pageRequest = new QRequest<String>() {
                @Override
                public String getValue() {
                    return page;
                }
            };
            builder.page = pageRequest.getValue();
        }
    }

    /**
     * Subclasses return their own builder type, and their fillCustomFields casts to it, so fill
     * must receive a builder that this same filler created.
     */
    public abstract ReportBuilder createBuilder(BuilderFactory builderFactory);

    public void fill(ReportBuilder builder) {
        // Base fields are written first and custom fields second, so if a subclass writes a field
        // that is also set here, the subclass value is the one that remains.
        fillBaseFields(builder);
        fillCustomFields(builder);
    }

    public abstract void fillCustomFields(ReportBuilder builder);

    public JSONObject getJson() {
        return this.json;
    }
}
