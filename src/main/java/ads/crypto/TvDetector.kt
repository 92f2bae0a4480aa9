/*
 * Reports whether the device's UI mode is television. The mode is read once on first access and
 * reused afterwards.
 */
package ads.crypto

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration

class TvDetector(
    private val context: Context
) {
    private val tvMode by lazy {
        (context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager).currentModeType ==
                Configuration.UI_MODE_TYPE_TELEVISION
    }

    val isTv: Boolean
        get() = tvMode
}
