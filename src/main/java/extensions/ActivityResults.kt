package extensions

import android.app.Activity
import results.ResultData

/** Hands [result] back to the caller of this activity and closes it. */
fun Activity.finishWithResult(result: ResultData) {
    // Set before finish so the caller receives this result rather than a cancel.
    setResult(result.code.value, result.intent)
    finish()
}
