// Stand-in for Google Mobile Ads' QueryInfoGenerationCallback (play-services-ads is not served here).
package com.google.android.gms.ads.query;

public abstract class QueryInfoGenerationCallback {
    public void onFailure(String errorMessage) {
    }

    public void onSuccess(QueryInfo queryInfo) {
    }
}
