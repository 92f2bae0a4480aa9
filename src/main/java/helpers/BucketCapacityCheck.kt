package helpers

import android.app.Activity
import results.ResultData

/** Hands an activity's outcome back to the screen that started it. */
object BucketCapacityCheck {

    /** Sets [result] as the activity's result and closes it. */
    @JvmStatic
    fun deliverResult(activity: Activity, result: ResultData) {
        activity.setResult(result.code.value, result.intent)
        activity.finish()
    }
}
