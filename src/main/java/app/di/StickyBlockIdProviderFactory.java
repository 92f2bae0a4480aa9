package app.di;

import ads.config.BlockIdProvider;
import ads.config.StickyBlockIdSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * The game screen's sticky banner block ids, from the remote config: the portrait id as the
 * sticky id and the landscape id as the banner id. Without a configured id the screen gets "-",
 * the app's mark of an unset block id.
 */
public final class StickyBlockIdProviderFactory extends Lambda implements Function2 {
    public static final StickyBlockIdProviderFactory INSTANCE = new StickyBlockIdProviderFactory();

    public StickyBlockIdProviderFactory() {
        super(2);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        final BlockIdProvider blockIdProvider = (BlockIdProvider) ((org.koin.core.scope.Scope) obj).get(Reflection.getOrCreateKotlinClass(BlockIdProvider.class), null, null);
        return new StickyBlockIdSource() {
            @Override
            public String getStickyBlockId() {
                return blockIdProvider.getStickyPortraitBlockId("-");
            }

            @Override
            public String getBannerBlockId() {
                return blockIdProvider.getStickyLandscapeBlockId("-");
            }
        };
    }
}
