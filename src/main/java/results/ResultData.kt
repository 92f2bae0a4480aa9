package results

import android.app.Activity
import android.content.Intent
import com.yandex.passport.api.AuthOutcome

/** An activity result code, as [ResultData] carries it. */
class ResultCode(@JvmField val value: Int)

/** What an activity hands back to its caller: the result code and the data intent. */
class ResultData(@JvmField val code: ResultCode, @JvmField val intent: Intent?)

/**
 * The user menu's outcome as an activity result, the way PassportUserMenuContract.parseResult
 * reads it back: OK with "item"/"params", 42 with "url"/"purpose", 13 with "exception",
 * CANCELED for a cancellation.
 */
fun wrap(outcome: AuthOutcome): ResultData = when (outcome) {
    is AuthOutcome.SuccessItem -> ResultData(
        ResultCode(Activity.RESULT_OK),
        Intent().putExtra("item", outcome.item).putExtra("params", outcome.params)
    )
    is AuthOutcome.SuccessUrl -> ResultData(
        ResultCode(42),
        Intent().putExtra("url", outcome.url).putExtra("purpose", outcome.purpose)
    )
    is AuthOutcome.FailedOutcome -> ResultData(ResultCode(13), Intent().putExtra("exception", outcome.throwable))
    else -> ResultData(ResultCode(Activity.RESULT_CANCELED), null)
}
