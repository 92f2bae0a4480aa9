// Stand-in for the AppMetrica location module's request config (the maker's SDK, not taken from a registry): what a location request
// is sent with.
package io.appmetrica.analytics.locationinternal.impl;

import android.content.Context;

import androidx.annotation.NonNull;

public final class FinalConfig {

    private FinalConfig(Context context, IdentifiersRequest request) {
    }

    public static final class Builder {
        private final Context context;

        public Builder(@NonNull Context context) {
            this.context = context;
        }

        @NonNull
        public FinalConfig load(@NonNull IdentifiersRequest request) {
            return new FinalConfig(context, request);
        }
    }
}
