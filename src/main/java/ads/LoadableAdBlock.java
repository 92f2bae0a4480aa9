/*
 * Intermediate base that adds nothing to AdBlock beyond its constructor; InterstitialBlock extends
 * it.
 */
package ads;

import kotlin.jvm.internal.Intrinsics;

public abstract class LoadableAdBlock extends AdBlock {
    public LoadableAdBlock(String adBlockId) {
        super(adBlockId);
        Intrinsics.checkNotNullParameter(adBlockId, "adBlockId");
    }
}
