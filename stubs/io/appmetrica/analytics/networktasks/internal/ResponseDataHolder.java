// Stand-in for the AppMetrica SDK's ResponseDataHolder (the maker's SDK, not taken from a registry): made with its validity checker, which nothing reads back.
package io.appmetrica.analytics.networktasks.internal;

import androidx.annotation.NonNull;

public final class ResponseDataHolder {

    public ResponseDataHolder(@NonNull DefaultResponseValidityChecker responseValidityChecker) {
    }
}
