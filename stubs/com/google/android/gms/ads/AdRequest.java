// Stand-in for Google Mobile Ads' AdRequest (play-services-ads is served only at 8.4.0, 19.0.1 and 25.5.0, none tried in the build: 25.5.0 brings seventeen more packages): an empty request.
package com.google.android.gms.ads;

public class AdRequest {
    protected AdRequest(Builder builder) {
    }

    public static class Builder {
        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
