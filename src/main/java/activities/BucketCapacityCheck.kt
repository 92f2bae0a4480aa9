package activities

import android.app.Activity
import extensions.finishWithResult
import results.ResultData

/** Ends a screen with its outcome. */
object BucketCapacityCheck {

    /** [activity] hands [result] back to its caller and closes. */
    @JvmStatic
    fun finish(activity: Activity, result: ResultData) = activity.finishWithResult(result)
}
