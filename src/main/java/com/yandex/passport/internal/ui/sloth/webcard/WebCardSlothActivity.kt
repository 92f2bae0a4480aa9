/*
 * Runs a web card screen and the contract that launches it. onCreate builds the DI component from
 * the intent extras and forces follow-system night mode. It then either shows the card's root view
 * and starts bind, or schedules a recreation. bind runs the view model's UI binding next to three
 * collectors, for external requests, results and card events. Each item becomes a WebCardSlothWish
 * passed to startActivitySafely, a change-password hand-off, an error dialog or a popup resize.
 * WebCardSlothContract packs SlothParams into the launch intent and maps the returned result code
 * and extras back to a WebCardSlothWish.
 */
package com.yandex.passport.internal.ui.sloth.webcard

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.lifecycleScope
import com.yandex.passport.R
import com.yandex.passport.api.Theme
import com.yandex.passport.api.exception.PassportExceptionFactory
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.di.DiComponentProvider
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.sloth.performers.webcard.WebCardAction
import com.yandex.passport.internal.ui.suspicious.ChangePasswordData
import com.yandex.passport.internal.ui.webview.WebViewActivity
import com.yandex.passport.internal.ui.webview.webcases.WebCaseType
import com.yandex.passport.sloth.FailedToProcessResult
import com.yandex.passport.sloth.SlothAction
import com.yandex.passport.sloth.SlothClosedResult
import com.yandex.passport.sloth.SlothErrorResult
import com.yandex.passport.sloth.SlothExternalRedirectResult
import com.yandex.passport.sloth.SlothLoginResult
import com.yandex.passport.sloth.SlothOpenUrlResult
import com.yandex.passport.sloth.data.SlothParams
import com.yandex.passport.sloth.ui.SlothUiData as SlothUiState
import display.displayMetrics
import display.toPixels
import extensions.finishWithResult as startActivitySafely
import intents.IntentFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import logging.LogLevel
import logging.Logger
import mappers.asPublic

internal class WebCardSlothActivity : AppCompatActivity() {
    /**
     * Set to true by recreate. onCreate reads it, together with isFinishing and
     * isChangingConfigurations, to choose between showing the card and scheduling a recreation.
     */
    private var isGoingToRecreate = false
    internal val viewModel by viewModels<WebCardSlothViewModel>()
    /**
     * Assigned at the very start of onCreate, before super.onCreate, because bind and the error
     * paths read component.ui and component.params. Reading it before that assignment throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var component: SlothWebCardHost


    override fun onCreate(savedInstanceState: Bundle?) {
        val process = DiComponentProvider.getPassportProcessGlobalComponent()

        // Extras are required. Without them checkNotNull throws IllegalStateException("no extras
        // data"), so the activity only works when launched with a bundle such as the one
        // WebCardSlothContract.createIntent builds from SlothParams.
        val data = checkNotNull(intent?.extras) { "no extras data" }
        component = process.createWebCardSlothComponent(WebCardSlothArguments(this, data))

        // The night mode is changed only when it differs, and before super.onCreate. Changing
        // localNightMode on an AppCompat delegate can make the activity go through a configuration
        // change, which the check below detects.
        if (AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM != delegate.localNightMode) {
            if (Logger.isEnabled()) {
                Logger.d(LogLevel.DEBUG, null, "Setting theme to $theme with nightMode=${AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM}, was ${delegate.localNightMode}")
            }
            delegate.localNightMode = AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
        }
        super.onCreate(savedInstanceState)
        // Content and collectors are set up only when this instance will stay on screen. If it is
        // finishing, changing configuration (for example after the night mode switch above) or
        // marked for recreation, the else branch runs instead.
        if (!isFinishing && !isChangingConfigurations && !isGoingToRecreate) {
            setContentView(component.ui.root)
            lifecycleScope.launch { bind() }
        } else {
            if (Logger.isEnabled()) Logger.d(LogLevel.DEBUG, null, "Should recreate activity: isFinishing=${isFinishing} isChangingConfigurations=${isChangingConfigurations} isGoingToRecreate=${isGoingToRecreate}")
            // The activity can't be shown in its current state, so it is recreated after a short delay
            lifecycleScope.launch {
                // The 50 ms wait runs inside lifecycleScope, so it is cancelled if the activity is
                // destroyed first. The isActive check then skips recreate for a dead instance.
                delay(50)

                if (isActive) {
                    if (Logger.isEnabled()) Logger.d(LogLevel.DEBUG, null, "Manually recreating activity")
                    recreate()
                }
            }
        }
    }

    override fun recreate() {
        if (Logger.isEnabled()) Logger.d(LogLevel.DEBUG, null, "isGoingToRecreate = true")
        // The flag is raised before super.recreate so that any onCreate run on this instance
        // afterwards takes the recreate branch instead of binding again.
        isGoingToRecreate = true
        super.recreate()
    }

    /**
     * coroutineScope suspends until every child ends. The three CoroutineScope(coroutineContext)
     * launches inherit this scope's Job, so all collectors are children of it and are cancelled
     * together when lifecycleScope is cancelled.
     */
    private suspend fun bind() = coroutineScope {
        launch {
            // The view model binds the params held by the component. The resulting UI data is
            // wrapped in SlothUiState and handed to the slab that is current at that moment.
            val uiData = viewModel.bind(component.params)
            component.ui.slabProvider.slab.value.bind(SlothUiState(uiData))
        }
        val externalRequests = viewModel.externalRequests
        CoroutineScope(kotlin.coroutines.coroutineContext).launch {
            // Noop maps to the Cancel wish and Relogin to a Relogin wish carrying the public form
            // of the uid. SocialAuth, StorePhoneNumber and SamlSsoAuth are passed to
            // IntentFactory.fail with the action in the message.
            externalRequests.collect { action ->
                when (action) {
                    is SlothAction.SocialAuth -> IntentFactory.fail("$action is not supported at web card sloth")
                    is SlothAction.StorePhoneNumber -> IntentFactory.fail("$action is not supported at web card sloth")
                    is SlothAction.Noop -> this@WebCardSlothActivity.startActivitySafely(IntentFactory.toIntent(WebCardSlothWish.Cancel.INSTANCE))
                    is SlothAction.Relogin -> this@WebCardSlothActivity.startActivitySafely(IntentFactory.toIntent(WebCardSlothWish.Relogin(action.uid.asPublic())))
                    is SlothAction.SamlSsoAuth -> IntentFactory.fail("$action is not supported at web card sloth")
                }
            }
        }
        val results = viewModel.results
        CoroutineScope(kotlin.coroutines.coroutineContext).launch {
            // FailedToProcessResult opens the error dialog and SlothErrorResult goes through
            // processError. Both redirect kinds become OpenUrl or OpenUrlWithPurpose wishes, and
            // both closed and login results produce the same Close wish. Any other result type
            // goes to IntentFactory.fail.
            results.collect { result ->
                when (result) {
                    is FailedToProcessResult -> errorAlert()
                    is SlothErrorResult -> processError(result)
                    is SlothExternalRedirectResult -> {
                        val event = IntentFactory.toIntent(WebCardSlothWish.OpenUrl(result.url))
                        this@WebCardSlothActivity.startActivitySafely(event)
                    }
                    is SlothOpenUrlResult -> {
                        val event = IntentFactory.toIntent(WebCardSlothWish.OpenUrlWithPurpose(result.url, result.purpose))
                        this@WebCardSlothActivity.startActivitySafely(event)
                    }
                    is SlothClosedResult -> this@WebCardSlothActivity.startActivitySafely(IntentFactory.toIntent(WebCardSlothWish.Close.INSTANCE))
                    is SlothLoginResult -> this@WebCardSlothActivity.startActivitySafely(IntentFactory.toIntent(WebCardSlothWish.Close.INSTANCE))
                    else -> IntentFactory.fail("$result is not supported at web card sloth")
                }
            }
        }

        val cardEvents = viewModel.cardEvents
        CoroutineScope(kotlin.coroutines.coroutineContext).launch {
            // BeginChangePassword forwards its result with an unchecked cast to
            // Result<ChangePasswordData>. SetPopupSize reshapes the card through animateViewState
            // on component.ui.
            cardEvents.collect { event ->
                when (event) {
                    is WebCardAction.BeginChangePassword -> beginChangePassword(event.result as Result<ChangePasswordData>)
                    is WebCardAction.SetPopupSize -> {
                        component.ui.apply {
                            // In "fullscreen" mode the corner radius, margins and height are all
                            // zero and the card is centred. Any other mode converts dp to pixels.
                            // For example, cornerRadius 8 at density 2.0 becomes 16f, while
                            // margins and height go through toPixels. Null fields stay null. A
                            // mode other than top, center or bottom gives a null position, which
                            // is logged.
                            when (event.mode) {
                                "fullscreen" -> animateViewState(
                                    cornerRadius = 0f,
                                    verticalMargins = 0,
                                    horizontalMargins = 0,
                                    height = 0,
                                    position = WebCardPosition.CENTER
                                )
                                else -> animateViewState(
                                    cornerRadius = event.cornerRadius?.toFloat()?.times(displayMetrics.density),
                                    verticalMargins = event.verticalMargins?.toFloat()?.toPixels(),
                                    horizontalMargins = event.horizontalMargins?.toFloat()?.toPixels(),
                                    height = event.height?.toFloat()?.toPixels(),
                                    position = when (event.mode) {
                                        "top" -> WebCardPosition.TOP
                                        "center" -> WebCardPosition.CENTER
                                        "bottom" -> WebCardPosition.BOTTOM
                                        else -> null
                                    }.also {
                                        if (Logger.isEnabled()) Logger.d(LogLevel.DEBUG, null, "position $it")
                                    }
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The errors carried by the result become one exception via
     * PassportExceptionFactory.fromErrors. That exception travels in a FailedWithException wish.
     */
    internal fun processError(result: SlothErrorResult) {
        startActivitySafely(
            IntentFactory.toIntent(WebCardSlothWish.FailedWithException(PassportExceptionFactory.fromErrors(result.errors)))
        )
    }

    /**
     * Result is either success or failure, so exactly one branch runs. On success a light-themed
     * WebViewActivity of type CHANGE_PASSWORD is started with the data's environment and the url
     * and return_url extras, and this activity finishes. On failure the error dialog is shown and
     * the activity stays open.
     */
    internal fun beginChangePassword(result: Result<ChangePasswordData>) {
        if (result.isSuccess) {
            val data = result.getOrThrow()
            val url = data.url
            val returnUrl = data.returnUrl
            val env = data.environment
            val theme = Theme.LIGHT
            val webCaseType = WebCaseType.CHANGE_PASSWORD
            val extras = Bundle().apply {
                putString("url", url)
                putParcelable("return_url", returnUrl)
            }
            startActivity(WebViewActivity.createIntent(env, this, theme, webCaseType, extras))
            finish()
        }
        if (result.exceptionOrNull() != null) {
            errorAlert()
        }
    }


    /**
     * The dialog cannot be dismissed by back or outside touches. Its only button finishes the
     * activity, so it ends the screen without returning a wish.
     */
    internal fun errorAlert() {
        val builder = AlertDialog.Builder(this)

        with(builder) {
            setTitle(R.string.passport_fatal_error_dialog_text)
            setMessage(R.string.passport_error_unknown)
            setCancelable(false)
            setPositiveButton(R.string.passport_fatal_error_dialog_button) { _, _ -> finish() }
        }
        val dialog = builder.create()
        dialog.show()
    }



    /**
     * createIntent copies every entry of SlothParams.toBundle into the extras that onCreate later
     * requires. parseResult turns the returned result code, plus the extras where needed, into one
     * WebCardSlothWish. Any code not handled here yields a FailedWithException naming the code.
     */
    class WebCardSlothContract : ActivityResultContract<SlothParams, WebCardSlothWish>() {
        override fun createIntent(context: Context, input: SlothParams): Intent {
            return IntentFactory.createIntent(context, WebCardSlothActivity::class.java, Bundle().apply { putAll(input.toBundle()) })
        }

        override fun parseResult(resultCode: Int, intent: Intent?): WebCardSlothWish {
            return when (resultCode) {
                // A normal OK and a plain cancel, such as the user pressing back, are both treated
                // as Close.
                Activity.RESULT_OK, Activity.RESULT_CANCELED -> WebCardSlothWish.Close.INSTANCE
                // The "exception" extra must be a Serializable Throwable. If it is missing or of
                // another type, the wish carries an IllegalArgumentException instead.
                13 -> {
                    val exception = intent?.extras?.getSerializable("exception") as? Throwable
                        ?: IllegalArgumentException("Throwable is missing in data")
                    WebCardSlothWish.FailedWithException(exception)
                }
                666 -> WebCardSlothWish.Cancel.INSTANCE
                // Both keys are checked before any value is read, with Environment checked first.
                // If both are missing, the message names Environment. The stored int goes through
                // Environment.from and is paired with the long uid.
                392 -> {
                    val data = intent?.extras
                    if (data == null) {
                        WebCardSlothWish.FailedWithException(IllegalStateException("Bundle is empty"))
                    } else {
                        val e = when {
                            !data.containsKey("passport-result-environment") -> "Environment"
                            !data.containsKey("passport-result-uid") -> "Uid"
                            else -> null
                        }
                        if (e != null) {
                            WebCardSlothWish.FailedWithException(IllegalStateException("Internal error: Required response data is missing: $e"))
                        } else {
                            val env = data.getInt("passport-result-environment")
                            val uid = data.getLong("passport-result-uid")
                            val environment = Environment.from(env)
                            WebCardSlothWish.Relogin(
                                Uid(
                                    environment,
                                    uid
                                )
                            )
                        }
                    }

                }

                // The checks run in order (bundle, then url, then purpose), and the first missing
                // item is named in the exception message. The later checkNotNull calls only fire
                // if a key is present but holds no string.
                42 -> {
                    val data = intent?.extras
                    val e = when {
                        data == null -> "Bundle is empty"
                        !data.containsKey("passport-result-url") -> "Url"
                        !data.containsKey("passport-result-purpose") -> "Purpose"
                        else -> null
                    }
                    if (e != null) {
                        WebCardSlothWish.FailedWithException(IllegalStateException("Internal error: Required response data is missing: $e"))
                    } else {
                        checkNotNull(data) { "Internal error" }
                        WebCardSlothWish.OpenUrlWithPurpose(
                            checkNotNull(data.getString("passport-result-url")) { "can't get required string passport-result-url" },
                            checkNotNull(data.getString("passport-result-purpose")) { "can't get required string passport-result-purpose" },
                        )
                    }
                }
                43 -> {
                    // Unlike the other branches, a missing bundle here is not wrapped in a wish.
                    // checkNotNull throws IllegalStateException out of parseResult. A missing url
                    // key still yields FailedWithException.
                    val data = checkNotNull(intent?.extras) { "Internal error: Bundle is empty" }
                    if (!data.containsKey("passport-result-url")) {
                        WebCardSlothWish.FailedWithException(IllegalStateException("Internal error: Required response data is missing: URL"))
                    } else {
                        WebCardSlothWish.OpenUrl(
                            checkNotNull(data.getString("passport-result-url")) { "can't get required string passport-result-url" }
                        )
                    }
                }
                else -> WebCardSlothWish.FailedWithException(IllegalStateException("Unknown resultCode=$resultCode"))
            }
        }
    }


}
