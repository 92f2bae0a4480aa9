/*
 * Holds the Android Context that other classes, such as DeviceInfo, read.
 */
package ads.crypto;

import android.content.Context;

public final class ContextRepository {
    public final Context context;

    public ContextRepository(Context context) {
        this.context = context;
    }
}
