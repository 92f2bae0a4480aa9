// Stand-in for Google Mobile Ads' QueryInfoGenerationCallback (play-services-ads is served only at 8.4.0, 19.0.1 and 25.5.0, none tried in the build: 25.5.0 brings seventeen more packages).
package com.google.android.gms.ads.query;

public abstract class QueryInfoGenerationCallback {
    public void onFailure(String errorMessage) {
    }

    public void onSuccess(QueryInfo queryInfo) {
    }
}
