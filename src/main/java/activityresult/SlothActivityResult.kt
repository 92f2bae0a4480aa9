package activityresult

import android.app.Activity
import results.ResultCode
import results.ResultData

/** How a sloth screen ended: its result code and data, as its caller receives them. */
typealias SlothActivityResult = ResultData

/** The result codes of a sloth screen. */
object SlothResultCode {
    @JvmField
    val Success = ResultCode(Activity.RESULT_OK)

    /**
     * RESULT_CANCELED is also the code a caller receives from a screen that closes without setting
     * a result.
     */
    @JvmField
    val Canceled = ResultCode(Activity.RESULT_CANCELED)

    /** Any other code, e.g. 666 for a screen the page asked to leave without an answer. */
    @JvmStatic
    fun Other(code: Int) = ResultCode(code)
}
