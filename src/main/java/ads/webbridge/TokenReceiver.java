/*
 * When performed, looks up the interstitial block id and, if there is one, requests that block
 * through AdManager with IgnoreResult as the callback.
 */
package ads.webbridge;

import ads.config.BlockIdProvider;

/** Requests the provider's ad block and ignores the result. */
public final class TokenReceiver implements Action {

    public final AdManager adManager;
    public final BlockIdProvider blockIdProvider;

    public TokenReceiver(AdManager adManager, BlockIdProvider blockIdProvider) {
        this.adManager = adManager;
        this.blockIdProvider = blockIdProvider;
    }

    @Override
    public final void perform() {
        String interstitialBlockId = blockIdProvider.getInterstitialBlockId();
        // A null id means nothing is requested and no error is reported.
        if (interstitialBlockId == null) {
            return;
        }
        adManager.requestAd(interstitialBlockId, IgnoreResult.INSTANCE);
    }
}
