// Stand-in for Google Mobile Ads' QueryInfo (play-services-ads is not served here): generation completes at once with an empty query.
package com.google.android.gms.ads.query;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;

public class QueryInfo {
    private final String query;

    QueryInfo(String query) {
        this.query = query;
    }

    public static void generate(Context context, AdFormat format, AdRequest request,
            QueryInfoGenerationCallback callback) {
        // Nothing is asked of a network: the signal is empty.
        callback.onSuccess(new QueryInfo(""));
    }

    public String getQuery() {
        return query;
    }
}
