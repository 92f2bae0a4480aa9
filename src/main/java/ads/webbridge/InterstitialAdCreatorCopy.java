/*
 * Wraps an AdBlockFactory as a function from block id to interstitial block, usable wherever a
 * Function1 factory is expected, such as the adFactory argument of getOrCreateAd.
 */
package ads.webbridge;

import java.util.Objects;

import ads.AdBlockFactory;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class InterstitialAdCreatorCopy extends FunctionReferenceImpl implements Function1 {

    public InterstitialAdCreatorCopy(Object factory) {
        super(1, factory, AdBlockFactory.class, "createInterstitialAd", "createInterstitialAd(Ljava/lang/String;)Lru/yandex/games/features/ads/AdFactory$InterstitialAd;", 0);
    }

    @Override
    public final Object invoke(Object argument) {
        String adBlockId = (String) argument;
        Intrinsics.checkNotNullParameter(adBlockId, "p0");
        AdBlockFactory adBlockFactory = (AdBlockFactory) this.receiver;
        // The receiver is checked for null before its fields are read, so a factory bound as null
        // fails here with NullPointerException. The new block gets the id plus the factory's
        // activity, reporter and observer.
        Objects.requireNonNull(adBlockFactory);
        return new AdBlockFactory.InterstitialBlock(adBlockId, adBlockFactory.activity, adBlockFactory.advertReporter, adBlockFactory.adStateObserver);
    }
}
