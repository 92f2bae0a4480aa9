/*
 * Abstract base for one ad unit keyed by a block id. Subclasses implement load, show and cancel,
 * and share its listener, loaded flag, library and revenue data fields.
 */
package ads;

import kotlin.jvm.internal.Intrinsics;

public abstract class AdBlock {
    public String adBlockId;
    public AdLibrary library = AdLibrary.YANDEX;
    public AdBlockListener listener;
    public boolean loaded;
    public String revenueData;

    public abstract void cancel();

    public abstract void load();

    public abstract void show();

    public AdBlock(String adBlockId) {
        Intrinsics.checkNotNullParameter(adBlockId, "adBlockId");
        this.adBlockId = adBlockId;
    }
}
