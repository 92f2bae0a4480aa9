/*
 * Produces bidding query signals through the Google Mobile Ads query API. collectSignal picks an
 * id string from the ad type and calls generate. generate builds a fresh AdRequest from the
 * factory and wraps the signaller and error holder in a SignalHolder inside a QueryCallback that
 * carries that id. It then starts QueryInfo.generate, and the result comes back later through that
 * callback.
 */
package app.ads.query;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.play.core.assetpacks.q_2;
import com.google.android.play.core.assetpacks.v0_2;

import signals.SignalHolder;

import adtypes.AdType;

import providers.SignalProvider;

import requests.AdRequestFactory;

public final class SignalGenerator extends SignalProvider {

    public AdRequestFactory requestBuilder;


    public SignalGenerator(AdRequestFactory requestBuilder) {
        super();
        this.requestBuilder = requestBuilder;
    }

    @Override
    public final void generate(Context context, String adUnitId, AdType adFormat, v0_2 signaller, q_2 errorHolder) {
        AdRequest.Builder request = this.requestBuilder.newRequestBuilder();
        AdRequest adRequest = request.build();
        // The value received as adUnitId becomes the callback's request id and is returned with
        // the query. It is never passed to QueryInfo.generate itself.
        QueryCallback adapterListener = new QueryCallback(adUnitId, new SignalHolder(signaller, null, errorHolder));

        AdFormat requestedFormat;
        // Maps the ad type's ordinal to the query format
        switch (adFormat.ordinal()) {
            case 0: requestedFormat = AdFormat.INTERSTITIAL; break;
            case 1: requestedFormat = AdFormat.REWARDED; break;
            case 2: requestedFormat = AdFormat.BANNER; break;
            default: requestedFormat = AdFormat.UNKNOWN;
        }

        QueryInfo.generate(context, requestedFormat, adRequest, adapterListener);
    }


    @Override
    public final void collectSignal(Context applicationContext, AdType adFormat, v0_2 signaller, q_2 errorHolder) {
        String key;
        // This switch relies on the same ordinal order as generate, so the two must be kept in
        // step. For example, ordinal 1 yields the rewarded key here and REWARDED there.
        switch (adFormat.ordinal()) {
            case 0: {
                key = "gmaScarBiddingInterstitialSignal";
                break;
            }
            case 1: {
                key = "gmaScarBiddingRewardedSignal";
                break;
            }
            case 2: {
                key = "gmaScarBiddingBannerSignal";
                break;
            }
            default: {
                key = "";
            }
        }
        this.generate(applicationContext, key, adFormat, signaller, errorHolder);
    }
}
