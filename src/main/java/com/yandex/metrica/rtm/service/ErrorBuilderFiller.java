/*
 * Fills error-specific builder fields from the JSON: stack trace, log level, silent flag, URL, and
 * free-form generic variables. The error message given to the constructor becomes the argument to
 * the factory's error builder. Unrecognised or missing values are skipped, so the builder keeps
 * its defaults for them.
 */
package com.yandex.metrica.rtm.service;

import java.util.Iterator;

import org.json.JSONObject;

import rtmlib.BuilderFactory;
import rtmlib.LogLevel;
import rtmlib.ReportBuilder;
import rtmlib.SilentFlag;

import builders.ErrorBuilder;

public class ErrorBuilderFiller extends BuilderFiller {

    private static final String KEY_STACKTRACE = "stacktrace";
    private static final String KEY_SILENT = "silent";
    private static final String KEY_LEVEL = "level";
    private static final String KEY_URL = "url";
    private static final String KEY_GENERIC_VARIABLES = "genericVariables";

    private final String message;

    /**
     * Matches exact lowercase names only. "INFO", a misspelling or a null input all return null,
     * and the caller then leaves the builder's level unchanged.
     */
    private LogLevel parseLevel(String level) {
        if ("info".equals(level)) {
            return LogLevel.INFO;
        }
        if ("debug".equals(level)) {
            return LogLevel.DEBUG;
        }
        if ("warn".equals(level)) {
            return LogLevel.WARN;
        }
        if ("error".equals(level)) {
            return LogLevel.ERROR;
        }
        if ("fatal".equals(level)) {
            return LogLevel.FATAL;
        }
        return null;
    }

    /**
     * This is a three-way result: the key is absent (null, nothing set), or present with a true or
     * false reading. The key's presence is checked separately from its value, so an explicit false
     * is kept and not lost as a default.
     */
    private SilentFlag parseSilent(JSONObject json) {
        if (json.has(KEY_SILENT)) {
            return json.optBoolean(KEY_SILENT) ? SilentFlag.TRUE : SilentFlag.FALSE;
        }
        return null;
    }

    public void fillCustomFields(ErrorBuilder builder) {
        final String stacktrace = this.json.optString(KEY_STACKTRACE, null);
        if (stacktrace != null) {
            builder.stacktrace = stacktrace;
        }
        LogLevel level = parseLevel(this.json.optString(KEY_LEVEL, null));
        if (level != null) {
            builder.level = level;
        }
        SilentFlag silent = parseSilent(this.json);
        if (silent != null) {
            builder.silent = silent;
        }
        final String url = this.json.optString(KEY_URL, null);
        if (url != null) {
            builder.url = url;
        }
        // Only a nested JSON object is used here; any other value type for genericVariables is
        // ignored.
        JSONObject variables = this.json.optJSONObject(KEY_GENERIC_VARIABLES);
        if (variables != null) {
            Iterator<String> variablesKeys = variables.keys();
            while (variablesKeys.hasNext()) {
                String key = variablesKeys.next();
                // Each value is read as a string whatever its JSON type, and it is passed on even
                // when optString yields null.
                String value = variables.optString(key, null);
                builder.addGenericVariable(key, value);
            }
        }
    }

    public ErrorBuilderFiller(JSONObject json, String message) {
        super(json);
        this.message = message;
    }

    @Override
    public ErrorBuilder createBuilder(BuilderFactory builderFactory) {
        return builderFactory.createError(this.message);
    }

    public String getMessage() {
        return this.message;
    }

    @Override
    public void fillCustomFields(ReportBuilder builder) {
        fillCustomFields((ErrorBuilder) builder);
    }
}
