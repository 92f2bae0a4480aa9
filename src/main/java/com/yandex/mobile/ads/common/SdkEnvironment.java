/*
 * Holds a fixed set of environment overrides (ad host, device and user identifiers, extra headers
 * and query parameters) and exposes them through EnvironmentConfig. Values are gathered on the
 * nested Builder through chained setters. build() then passes the builder to the private
 * constructor, which reads each value back through the builder's static accessors. Strings that
 * were never set stay null, while headers and query params default to empty collections, so the
 * collection getters never return null. Later setter calls on the builder do not change an
 * instance that was already built.
 */
package com.yandex.mobile.ads.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.mobile.ads.impl.EnvironmentConfig;
import com.yandex.mobile.ads.impl.QueryParam;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class SdkEnvironment implements EnvironmentConfig {

    @Nullable
    private final String customAdHost;

    @Nullable
    private final String customDeviceId;

    @NonNull
    private final Map<String, String> customHeaders;

    @Nullable
    private final String customMauid;

    @NonNull
    private final List<QueryParam> customQueryParams;

    @Nullable
    private final String customUuid;

    @Nullable
    private final String debugUid;

    @Nullable
    @Override
    public String getCustomAdHost() {
        return customAdHost;
    }

    @Nullable
    @Override
    public String getCustomDeviceId() {
        return customDeviceId;
    }

    @NonNull
    @Override
    public Map<String, String> getCustomHeaders() {
        // Returns the very map handed to Builder.setCustomHeaders, not a copy, so later changes
        // the caller makes to that map show up here; it is an empty immutable map when never set.
        return customHeaders;
    }

    @Nullable
    @Override
    public String getCustomMauid() {
        return customMauid;
    }

    @NonNull
    @Override
    public List<QueryParam> getCustomQueryParams() {
        // Returns the list copied in Builder.setCustomQueryParams, or an immutable empty list if
        // that setter was never called.
        return customQueryParams;
    }

    @Nullable
    @Override
    public String getCustomUuid() {
        return customUuid;
    }

    @Nullable
    @Override
    public String getDebugUid() {
        return debugUid;
    }

    /**
     * Reachable only through Builder.build(). A new setting needs a builder field, a static
     * accessor and a line here, or it will silently stay at its default.
     */
    private SdkEnvironment(@NonNull Builder builder) {
        customQueryParams = Builder.getCustomQueryParams2(builder);
        customHeaders     = Builder.getCustomHeaders2(builder);
        customAdHost      = Builder.getCustomAdHost2(builder);
        customUuid        = Builder.getCustomUuid2(builder);
        customMauid       = Builder.getCustomMauid2(builder);
        debugUid          = Builder.getDebugUid2(builder);
        customDeviceId    = Builder.getCustomDeviceId2(builder);
    }

    public static final class Builder {

        @Nullable
        private String customAdHost;

        @Nullable
        private String customDeviceId;

        /**
         * Starts as an empty immutable map, so an environment built without headers still meets
         * the non-null contract of getCustomHeaders.
         */
        @NonNull
        private Map<String, String> customHeaders = Collections.emptyMap();

        @Nullable
        private String customMauid;

        @NonNull
        private List<QueryParam> customQueryParams = Collections.emptyList();

        @Nullable
        private String customUuid;

        @Nullable
        private String debugUid;

        public static List getCustomQueryParams2(Builder builder) {
            return builder.customQueryParams;
        }

        public static Map getCustomHeaders2(Builder builder) {
            return builder.customHeaders;
        }

        public static String getCustomAdHost2(Builder builder) {
            return builder.customAdHost;
        }

        public static String getCustomUuid2(Builder builder) {
            return builder.customUuid;
        }

        public static String getCustomMauid2(Builder builder) {
            return builder.customMauid;
        }

        public static String getDebugUid2(Builder builder) {
            return builder.debugUid;
        }

        public static String getCustomDeviceId2(Builder builder) {
            return builder.customDeviceId;
        }

        public Builder() {
        }

        @NonNull
        public SdkEnvironment build() {
            // Can be called more than once; each call creates a new instance from the builder's
            // current values.
            return new SdkEnvironment(this);
        }

        @NonNull
        public Builder setCustomAdHost(@Nullable String customAdHost) {
            this.customAdHost = customAdHost;
            return this;
        }

        @NonNull
        public Builder setCustomDeviceId(@Nullable String customDeviceId) {
            this.customDeviceId = customDeviceId;
            return this;
        }

        public Builder setCustomHeaders(@NonNull Map<String, String> customHeaders) {
            // Stores the caller's map by reference, and the argument must be non-null because
            // getCustomHeaders promises a non-null result.
            this.customHeaders = customHeaders;
            return this;
        }

        @NonNull
        public Builder setCustomMauid(@Nullable String customMauid) {
            this.customMauid = customMauid;
            return this;
        }

        public Builder setCustomQueryParams(@NonNull List<? extends QueryParam> customQueryParams) {
            // Copies the list into a new ArrayList, so later edits to the caller's list do not
            // reach built environments; a null argument throws NullPointerException here.
            this.customQueryParams = new ArrayList<>(customQueryParams);
            return this;
        }

        @NonNull
        public Builder setCustomUuid(@Nullable String customUuid) {
            this.customUuid = customUuid;
            return this;
        }

        @NonNull
        public Builder setDebugUid(@Nullable String debugUid) {
            this.debugUid = debugUid;
            return this;
        }

    }

}
