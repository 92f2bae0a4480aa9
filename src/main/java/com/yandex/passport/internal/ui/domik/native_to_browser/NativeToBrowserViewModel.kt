package com.yandex.passport.internal.ui.domik.native_to_browser

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.yandex.passport.internal.analytics.AnalyticsEvent
import com.yandex.passport.internal.analytics.EventReporter2
import com.yandex.passport.internal.LocaleProvider
import com.yandex.passport.internal.helper.PersonProfileHelper
import com.yandex.passport.internal.interaction.ProfileUriInteraction
import com.yandex.passport.internal.network.client.ClientChooser
import com.yandex.passport.internal.ui.EventError
import com.yandex.passport.internal.ui.browser.SocialBrowserUtils
import com.yandex.passport.internal.ui.domik.CommonViewModel
import com.yandex.passport.internal.ui.domik.DomikResult
import com.yandex.passport.internal.ui.domik.base.BaseDomikViewModel
import com.yandex.passport.internal.ui.util.SingleLiveEvent

/**
 * The [BaseDomikViewModel] of [NativeToBrowserAuthFragment].
 *
 * @param clientChooser a [ClientChooser] which is used by the interaction to obtain the browser authorization uri.
 * @param personProfileHelper a [PersonProfileHelper] which is used by the interaction to obtain the browser authorization uri.
 * @param contextUtils a [LocaleProvider] which is used to get the user's preferred locale.
 * @param reporter a [EventReporter2] which is used to report native-to-browser events.
 * @property commonViewModel a [CommonViewModel] which receives the domik result.
 * @property domikResult a [DomikResult] which is propagated as the result of the domik flow.
 * @property uriObtained an event to launch the browser with the obtained uri.
 */
internal class NativeToBrowserViewModel(
    clientChooser: ClientChooser,
    personProfileHelper: PersonProfileHelper,
    contextUtils: LocaleProvider,
    private val commonViewModel: CommonViewModel,
    reporter: EventReporter2
) : BaseDomikViewModel() {
    companion object {
        const val RETURN_URL_MALFORMED_ERROR = "returnurl.malformed"
    }

    /**
     * Must be set before any handler runs; the fragment assigns it in createViewModel, and reading
     * it earlier throws.
     */
    lateinit var domikResult: DomikResult
    val uriObtained: SingleLiveEvent<Uri> = SingleLiveEvent()

    private val reporter: EventReporter2 = reporter
    private val contextUtils: LocaleProvider = contextUtils
    private val nativeToBrowserInteraction: ProfileUriInteraction

    init {
        // The interaction is given the shared errors object, so failures to obtain the uri come
        // back through errorCodeEvent.
        nativeToBrowserInteraction = registerInteraction(
            ProfileUriInteraction(
                clientChooser,
                personProfileHelper,
                errors,
                ::onUriObtainingSuccess
            )
        )
    }

    fun onBrowserAuthorizationAccepted(context: Context) {
        reporter.analyticsTrackerWrapper.reportEvent(
            AnalyticsEvent.NativeToBrowserAuthEvent.started,
            emptyMap()
        )
        // The return url passed here is the same one that onBrowserReturnSuccess later checks the
        // browser's result against.
        nativeToBrowserInteraction.getAuthUri(
            domikResult.masterAccount.uid,
            contextUtils.getLocale(),
            SocialBrowserUtils.getAuthUri(context)
        )
    }

    fun onBrowserInteractionCanceled() {
        reporter.analyticsTrackerWrapper.reportEvent(
            AnalyticsEvent.NativeToBrowserAuthEvent.canceled,
            emptyMap()
        )
        // Cancel, failure, decline and error all post the same domikResult as success does; only
        // the reported analytics differ.
        commonViewModel.resultData.postValue(domikResult)
    }

    fun onBrowserReturnFailure() {
        reporter.reportNativeToBrowserError("return_from_browser_failed")
        commonViewModel.resultData.postValue(domikResult)
    }

    /**
     * Only scheme and authority are compared, ignoring case, so any path or query on the returned
     * uri is accepted.
     */
    fun onBrowserReturnSuccess(context: Context, intent: Intent) {
        val data: Uri? = intent.data

        // The browser must return to our own return url
        val isReturnUrl = if (data != null) {
            val returnUrl = SocialBrowserUtils.getAuthUri(context)
            returnUrl.scheme.equals(data.scheme, true)
                && returnUrl.authority.equals(data.authority, true)
        } else {
            // A missing data uri counts as a malformed return and is reported under
            // RETURN_URL_MALFORMED_ERROR.
            false
        }

        if (isReturnUrl) {
            reporter.analyticsTrackerWrapper.reportEvent(
                AnalyticsEvent.NativeToBrowserAuthEvent.succeeded,
                emptyMap()
            )
            commonViewModel.resultData.postValue(domikResult)
        } else {
            onErrorReceived(EventError(RETURN_URL_MALFORMED_ERROR))
        }
    }

    fun onBrowserAuthorizationDeclined() {
        commonViewModel.resultData.postValue(domikResult)
    }

    fun onDialogShown() {
        reporter.analyticsTrackerWrapper.reportEvent(
            AnalyticsEvent.NativeToBrowserAuthEvent.dialogShown,
            emptyMap()
        )
    }

    fun onErrorReceived(error: EventError) {
        reporter.reportNativeToBrowserError(error.errorCode)
        commonViewModel.resultData.postValue(domikResult)
    }

    private fun onUriObtainingSuccess(uri: Uri) {
        // postValue delivers on the main thread, so the uri may be handled after this method
        // returns.
        uriObtained.postValue(uri)
    }
}
