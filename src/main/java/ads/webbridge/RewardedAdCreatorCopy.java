/*
 * A one-argument function bound to an AdBlockFactory that returns whatever that factory's
 * createRewardedBlock produces for the given block id. A null id is rejected first with the
 * parameter check.
 */
package ads.webbridge;

import ads.AdBlockFactory;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class RewardedAdCreatorCopy extends FunctionReferenceImpl implements Function1 {

    public RewardedAdCreatorCopy(Object factory) {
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
