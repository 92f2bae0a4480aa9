/*
 * Immutable value describing one banner request: a tag, a block id, an int operation, revenue
 * data, an ad library, a factory for the loading view and a callback for the sticky banner's load
 * result. The constructor checks every argument before storing it. equals, hashCode and toString
 * cover all seven fields, so two configs are equal only when every field, including both function
 * objects, compares equal.
 */
package ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import ads.webbridge.AdLoadResult;
import app.dispatch.DivPatchDownloader;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import util.GravityMapper;

public final class BannerConfig {
    public final String blockId;
    public final AdLibrary library;
    /**
     * Called with a Context and a parent ViewGroup, and returns the View shown while the banner
     * loads.
     */
    public final Function2<Context, ViewGroup, View> loadingIndicatorFactory;
    /**
     * Receives AdLoadSuccess.INSTANCE when the banner loads, or an AdLoadFailure wrapping the
     * AdError2 when it fails.
     */
    public final Function1<AdLoadResult, Unit> onShowStickyBannerResult;
    public final int operation;
    public final String revenueData;
    /**
     * Used as the key in SimpleBanner.loadStates, so configs sharing a tag overwrite each other's
     * load state.
     */
    public final String tag;

    public BannerConfig(String tag, String blockId, int operation, String revenueData, AdLibrary library, Function2 loadingIndicatorFactory, Function1 onShowStickyBannerResult) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(blockId, "blockId");
        DivPatchDownloader.checkNotNull(operation, "operation");
        Intrinsics.checkNotNullParameter(revenueData, "revenueData");
        Intrinsics.checkNotNullParameter(library, "library");
        Intrinsics.checkNotNullParameter(loadingIndicatorFactory, "loadingIndicatorFactory");
        Intrinsics.checkNotNullParameter(onShowStickyBannerResult, "onShowStickyBannerResult");
        this.tag = tag;
        this.blockId = blockId;
        this.operation = operation;
        this.revenueData = revenueData;
        this.library = library;
        this.loadingIndicatorFactory = loadingIndicatorFactory;
        this.onShowStickyBannerResult = onShowStickyBannerResult;
    }

    /** The tag under which the banner tracks this config's load (StickyBannerController's tracker id). */
    public String getTrackerId() {
        return this.tag;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the order tag, blockId, operation, revenueData, library, factory,
        // callback, multiplying by 31 at each step. It uses the same fields as equals, so equal
        // configs hash equally.
        return this.onShowStickyBannerResult.hashCode() + ((this.loadingIndicatorFactory.hashCode() + ((this.library.hashCode() + androidx.appcompat.widget.c_2.c(this.revenueData, (GravityMapper.ordinal(this.operation) + androidx.appcompat.widget.c_2.c(this.blockId, this.tag.hashCode() * 31, 31)) * 31, 31)) * 31)) * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = androidx.activity.e_2.l("BannerConfig(tag=");
        sb.append(this.tag);
        sb.append(", blockId=");
        sb.append(this.blockId);
        sb.append(", operation=");
        // The operation is printed through DivPatchDownloader.getActionConstantName instead of as
        // the raw int.
        sb.append(DivPatchDownloader.getActionConstantName(this.operation));
        sb.append(", revenueData=");
        sb.append(this.revenueData);
        sb.append(", library=");
        sb.append(this.library);
        sb.append(", loadingIndicatorFactory=");
        sb.append(this.loadingIndicatorFactory);
        sb.append(", onShowStickyBannerResult=");
        sb.append(this.onShowStickyBannerResult);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BannerConfig)) {
            return false;
        }
        BannerConfig bannerConfig = (BannerConfig) obj;
        // The two function fields are compared with their own equals, so configs built with
        // different lambda objects may be unequal even when all their data matches.
        return Intrinsics.areEqual(this.tag, bannerConfig.tag) && Intrinsics.areEqual(this.blockId, bannerConfig.blockId) && this.operation == bannerConfig.operation && Intrinsics.areEqual(this.revenueData, bannerConfig.revenueData) && this.library == bannerConfig.library && Intrinsics.areEqual(this.loadingIndicatorFactory, bannerConfig.loadingIndicatorFactory) && Intrinsics.areEqual(this.onShowStickyBannerResult, bannerConfig.onShowStickyBannerResult);
    }
}
