// Stand-in for the AppMetrica SDK's ResponseDataHolder (analytics-network-tasks 7.2.1 and 7.6.0 are served, with another API: their NetworkTask takes other arguments): made with its validity checker, which nothing reads back.
package io.appmetrica.analytics.networktasks.internal;

import androidx.annotation.NonNull;

public final class ResponseDataHolder {

    public ResponseDataHolder(@NonNull DefaultResponseValidityChecker responseValidityChecker) {
    }
}
