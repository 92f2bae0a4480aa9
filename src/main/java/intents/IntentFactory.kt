package intents

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.yandex.passport.internal.ui.sloth.webcard.WebCardSlothWish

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

    /**
     * The web card's wish as result data, under the keys WebCardSlothContract.parseResult reads:
     * "exception" (code 13), "passport-result-environment"/"passport-result-uid" (392),
     * "passport-result-url"/"passport-result-purpose" (42, 43).
     */
    @JvmStatic
    fun toIntent(wish: WebCardSlothWish): Intent = Intent().also { intent ->
        when (wish) {
            is WebCardSlothWish.FailedWithException -> intent.putExtra("exception", wish.throwable)
            is WebCardSlothWish.Relogin -> intent
                .putExtra("passport-result-environment", wish.uid.environment.integer)
                .putExtra("passport-result-uid", wish.uid.value)
            is WebCardSlothWish.OpenUrlWithPurpose -> intent
                .putExtra("passport-result-url", wish.url)
                .putExtra("passport-result-purpose", wish.purpose)
            is WebCardSlothWish.OpenUrl -> intent.putExtra("passport-result-url", wish.url)
            else -> Unit
        }
    }
}

/** An intent for [cls] from this context, with [args] as its extras. */
fun Context.IntentFactory(cls: Class<*>, args: Bundle): Intent = IntentFactory.createIntent(this, cls, args)

/** Adds [args] to this intent's extras. */
fun Intent.withArgs(args: Bundle): Intent = putExtras(args)
