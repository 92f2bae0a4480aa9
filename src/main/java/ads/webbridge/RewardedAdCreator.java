/*
 * A bound function that maps a block id to a rewarded ad block by calling createRewardedBlock on
 * the AdBlockFactory given to the constructor. A null id fails the parameter check before the
 * factory is used.
 */
package ads.webbridge;

import ads.AdBlockFactory;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class RewardedAdCreator extends FunctionReferenceImpl implements Function1 {

    public RewardedAdCreator(Object factory) {
        super(1, factory, AdBlockFactory.class, "createRewardedAd", "createRewardedAd(Ljava/lang/String;)Lru/yandex/games/features/ads/AdFactoryImpl$RewardedAd;", 0);
    }

    @Override
    public final Object invoke(Object argument) {
        String adBlockId = (String) argument;
        Intrinsics.checkNotNullParameter(adBlockId, "p0");
        AdBlockFactory adBlockFactory = (AdBlockFactory) this.receiver;
        return adBlockFactory.createRewardedBlock(adBlockId);
    }
}
