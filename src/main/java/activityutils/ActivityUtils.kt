package activityutils

import android.app.Activity
import extensions.finishWithResult
import results.ResultData

/** The screen's outcome: [activity] hands [result] back to its caller and closes. */
fun setActivityResult(activity: Activity, result: ResultData) = activity.finishWithResult(result)
