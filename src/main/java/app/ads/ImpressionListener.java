/*
 * Forwards banner ad callbacks from the Yandex Mobile Ads SDK to an AdvertReporter. Each callback
 * is logged as an "ads <type> <callback name>" event for a fixed block id and operation. On an
 * impression, it also maps the SDK's data, tagged with sourceLabel, into the app's impression type
 * and passes it to reportImpression for revenue reporting. Every callback is logged through
 * logAdEventDetailedWithDefaults, with masks that null the optional arguments.
 */
package app.ads;

import app.dispatch.DivPatchDownloader;

import impression.ImpressionMapper;

import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;

import ads.AdErrorMapper;
import ads.AdLibrary;
import ads.revenue.ImpressionData2;

import z9.k_2;

public class ImpressionListener implements BannerAdEventListener {
    public final AdvertReporter reporter;
    public final String blockId;
    public final AdLibrary library;
    public final int operation;
    public final String sourceLabel;

    public ImpressionListener(AdvertReporter reporter, String blockId, int operation, String sourceLabel) {
        // The library is always YANDEX, matching the SDK whose listener interface this class
        // implements.
        AdLibrary library = AdLibrary.YANDEX;
        DivPatchDownloader.checkNotNull(operation, "operation");

        this.reporter = reporter;
        this.blockId = blockId;
        this.library = library;
        this.operation = operation;
        this.sourceLabel = sourceLabel;
    }

    @Override
    public final void onImpression(ImpressionData impressionData) {
        // Without impression data nothing goes to revenue reporting, but the onImpression event is
        // still logged.
        if (impressionData != null) {
            ImpressionData2 mapped = ImpressionMapper.map(impressionData, this.sourceLabel);
            this.reporter.reportImpression(mapped);
        }
        // Mask 112 sets bits 16, 32 and 64, so the error, time and instance code are all left out.
        AdvertReporter.logAdEventDetailedWithDefaults(
                this.reporter, this.blockId, this.library, this.operation,
                "onImpression", null, null, null, 112
        );
    }

    @Override
    public final void onAdClicked() {
        AdvertReporter.logAdEventDetailedWithDefaults(
                this.reporter, this.blockId, this.library, this.operation,
                "onAdClicked", null, null, null, 112
        );
    }

    @Override
    public void onAdFailedToLoad(AdRequestError adRequestError) {
        k_2.h(adRequestError, "adRequestError");
        // Mask 96 sets only bits 32 and 64, so the mapped load error is kept while time and
        // instance code are dropped.
        AdvertReporter.logAdEventDetailedWithDefaults(
                this.reporter, this.blockId, this.library, this.operation,
                "onAdFailedToLoad", AdErrorMapper.toLoadError(adRequestError), null, null, 96
        );
    }

    @Override
    public void onAdLoaded() {
        AdvertReporter.logAdEventDetailedWithDefaults(
                this.reporter, this.blockId, this.library, this.operation,
                "onAdLoaded", null, null, null, 112
        );
    }

    @Override
    public final void onLeftApplication() {
        AdvertReporter.logAdEventDetailedWithDefaults(
                this.reporter, this.blockId, this.library, this.operation,
                "onLeftApplication", null, null, null, 112
        );
    }

    @Override
    public final void onReturnedToApplication() {
        AdvertReporter.logAdEventDetailedWithDefaults(
                this.reporter, this.blockId, this.library, this.operation,
                "onReturnedToApplication", null, null, null, 112
        );
    }
}
