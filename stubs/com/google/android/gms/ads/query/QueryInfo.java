// Stand-in for Google Mobile Ads' QueryInfo (play-services-ads is served only at 8.4.0, 19.0.1 and 25.5.0, none tried in the build: 25.5.0 brings seventeen more packages): generation completes at once with an empty query.
package com.google.android.gms.ads.query;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;

public class QueryInfo {
    private final String query;

    QueryInfo(String query) {
        this.query = query;
    }

    /**
     * Answers synchronously and never fails, unlike the SDK's generate.
     */
    public static void generate(Context context, AdFormat format, AdRequest request,
            QueryInfoGenerationCallback callback) {
        // Nothing is asked of a network: the signal is empty.
        callback.onSuccess(new QueryInfo(""));
    }

    public String getQuery() {
        return query;
    }
}
