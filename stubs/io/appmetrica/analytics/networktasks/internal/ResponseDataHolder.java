// Stand-in for the AppMetrica SDK's ResponseDataHolder (not served by any registry): holds a response, checked by its validity checker.
package io.appmetrica.analytics.networktasks.internal;

import androidx.annotation.NonNull;

public final class ResponseDataHolder {
    @NonNull
    final DefaultResponseValidityChecker responseValidityChecker;

    public ResponseDataHolder(@NonNull DefaultResponseValidityChecker responseValidityChecker) {
        this.responseValidityChecker = responseValidityChecker;
    }
}
