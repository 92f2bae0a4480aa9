package intents

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.yandex.passport.internal.ui.sloth.webcard.WebCardSlothWish
import results.ResultCode
import results.ResultData

/** Builds the intents the sign-in screens start or hand back. */
object IntentFactory {

    /** A request the screen does not handle: stops with [message]. */
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)

    /** An intent for [cls] with [args] as its extras. */
    @JvmStatic
    fun createIntent(context: Context, cls: Class<*>, args: Bundle): Intent =
        Intent(context, cls).putExtras(args)

    /** Adds [args] to the extras of [intent]. */
    @JvmStatic
    fun putArguments(intent: Intent, args: Bundle): Intent = intent.putExtras(args)

    /** As [fail]. */
    @JvmStatic
    fun throwError(message: String): Nothing = fail(message)

    /** As [createIntent]. */
    @JvmStatic
    fun intentFor(context: Context, cls: Class<*>, args: Bundle): Intent = createIntent(context, cls, args)

    /**
     * The web card's wish as the screen's result, with the codes and keys
     * WebCardSlothContract.parseResult reads: Close OK, Cancel 666, FailedWithException 13
     * ("exception"), Relogin 392 ("passport-result-environment"/"passport-result-uid"),
     * OpenUrlWithPurpose 42 ("passport-result-url"/"passport-result-purpose"), OpenUrl 43.
     */
    @JvmStatic
    fun toIntent(wish: WebCardSlothWish): ResultData {
        val intent = Intent()
        // Each branch puts its extras on the intent before yielding its code. Cancel uses 666
        // rather than RESULT_CANCELED (0), which a back press also gives. Any wish not listed,
        // Close included, ends with RESULT_OK and no extras.
        val code = when (wish) {
            is WebCardSlothWish.FailedWithException -> 13.also { intent.putExtra("exception", wish.throwable) }
            is WebCardSlothWish.Relogin -> 392.also {
                // The environment goes as its integer id and the uid as its raw value, not as
                // parcelables.
                intent.putExtra("passport-result-environment", wish.uid.environment.integer)
                    .putExtra("passport-result-uid", wish.uid.value)
            }
            is WebCardSlothWish.OpenUrlWithPurpose -> 42.also {
                // Both extras are needed; the purpose goes alongside the url.
                intent.putExtra("passport-result-url", wish.url).putExtra("passport-result-purpose", wish.purpose)
            }
            is WebCardSlothWish.OpenUrl -> 43.also { intent.putExtra("passport-result-url", wish.url) }
            is WebCardSlothWish.Cancel -> 666
            else -> Activity.RESULT_OK
        }
        // Returns the same intent that received the extras.
        return ResultData(ResultCode(code), intent)
    }

    /** As [toIntent]. */
    @JvmStatic
    fun createResultIntent(wish: WebCardSlothWish): ResultData = toIntent(wish)
}

/** An intent for [cls] from this context, with [args] as its extras. */
fun Context.IntentFactory(cls: Class<*>, args: Bundle): Intent = IntentFactory.createIntent(this, cls, args)

/** Adds [args] to this intent's extras. */
fun Intent.withArgs(args: Bundle): Intent = putExtras(args)
