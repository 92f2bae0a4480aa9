/*
 * Holds the Android Context that OfflineWebClient uses to open bundled assets.
 */
package offline;

import android.content.Context;

public final class AssetContext {
    public final Context context;

    public AssetContext(Context context) {
        this.context = context;
    }
}
