/*
 * A bound one-argument function over an AdBlockFactory receiver that turns a block id into an
 * interstitial block. The name and signature given to the superclass only describe the reference.
 * invoke itself builds an AdBlockFactory.InterstitialBlock from the id and the factory's activity,
 * advert reporter and ad state observer.
 */
package ads.webbridge;

import java.util.Objects;

import ads.AdBlockFactory;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class InterstitialAdCreator extends FunctionReferenceImpl implements Function1 {

    public InterstitialAdCreator(Object factory) {
        super(1, factory, AdBlockFactory.class, "createInterstitialAd", "createInterstitialAd(Ljava/lang/String;)Lru/yandex/games/features/ads/AdFactory$InterstitialAd;", 0);
    }

    @Override
    public final Object invoke(Object argument) {
        String adBlockId = (String) argument;
        Intrinsics.checkNotNullParameter(adBlockId, "p0");
        AdBlockFactory adBlockFactory = (AdBlockFactory) this.receiver;
        Objects.requireNonNull(adBlockFactory);
        return new AdBlockFactory.InterstitialBlock(adBlockId, adBlockFactory.activity, adBlockFactory.advertReporter, adBlockFactory.adStateObserver);
    }
}
