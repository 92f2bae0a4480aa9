/*
 * Drives the captcha step of password login: it runs the password authorization, and when the
 * backend asks for a captcha it publishes the captcha URL, while downloadCaptcha fetches a captcha
 * image as a bitmap. Results reach the screen only through LiveData: captchaUrlData and
 * captchaImageData here, plus the progress and error events inherited from BaseDomikViewModel.
 * authorizeByPassword and downloadCaptcha each raise the progress flag before starting work and
 * lower it when their result is handled, so a caller only starts them and observes.
 */
package com.yandex.passport.internal.ui.domik.captcha

import android.graphics.Bitmap
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import logging.PassportLogger
import com.yandex.passport.internal.analytics.DomikStatefulReporter
import com.yandex.passport.internal.analytics.EventReporter2 as EventReporter
import com.yandex.passport.internal.analytics.ScreenStatus
import com.yandex.passport.internal.helper.DomikLoginHelper
import com.yandex.passport.internal.network.exception.BackendErrorException
import com.yandex.passport.internal.network.exception.CaptchaRequiredException
import com.yandex.passport.internal.network.requester.CaptchaRequest
import com.yandex.passport.internal.network.requester.ImageLoadingClient
import com.yandex.passport.internal.ui.EventError
import com.yandex.passport.internal.ui.base.BackStackItem
import com.yandex.passport.internal.ui.domik.AuthTrack
import com.yandex.passport.internal.ui.domik.DomikFragmentFactory
import com.yandex.passport.internal.ui.domik.DomikFragmentNavigator
import com.yandex.passport.internal.ui.domik.DomikResult
import com.yandex.passport.internal.ui.domik.DomikRouter
import com.yandex.passport.internal.ui.domik.base.BaseDomikViewModel
import com.yandex.passport.internal.ui.domik.totp.TotpFragment
import com.yandex.passport.legacy.task.BackgroundTask
import com.yandex.passport.legacy.task.MapTask
import com.yandex.passport.legacy.task.Task
import java.util.concurrent.Callable
import kotlinx.coroutines.launch
import logging.LogLevel
import logging.Logger

internal class CaptchaViewModel(
    private val domikLoginHelper: DomikLoginHelper,
    private val imageLoadingClient: ImageLoadingClient,
    private val eventReporter: EventReporter,
    private val domikRouter: DomikRouter, private val authRouter: DomikFragmentNavigator,
    private val statefullReporter: DomikStatefulReporter
) : BaseDomikViewModel() {
    /**
     * Written only inside this class and exposed read-only as captchaImageData; it stays without a
     * value until a download finishes.
     */
    private val _captchaImageData = MutableLiveData<Bitmap?>()
    val captchaImageData: LiveData<Bitmap?> = _captchaImageData
    /**
     * Set only from the captchaUrl of a CaptchaRequiredException, in
     * processAuthorizeByPasswordError.
     */
    private val _captchaUrlData = MutableLiveData<String?>()
    val captchaUrlData: LiveData<String?> = _captchaUrlData

    /**
     * Sorts a failed authorization into three outcomes by exception type; suppressCaptchaError
     * affects only the captcha error message, never the published URL.
     */
    private fun processAuthorizeByPasswordError(
        track: AuthTrack,
        error: Throwable,
        suppressCaptchaError: Boolean
    ) {
        if (Logger.isEnabled()) {
            Logger.log(LogLevel.DEBUG, "processAuthorizeByPasswordError", error.toString())
        }
        val errorCode = errors.getEventError(error)
        when (error) {
            is CaptchaRequiredException -> {
                // With suppressCaptchaError set, no error event is posted, yet the URL below is
                // still published to captchaUrlData.
                if (!suppressCaptchaError) {
                    errorCodeEvent.postValue(EventError("captcha.required"))
                }
                _captchaUrlData.postValue(error.captchaUrl)
            }
            is BackendErrorException -> {
                // Any BackendErrorException is handled as a request for a one-time code: the
                // screen is reported as totpRequired and a TotpFragment built from the same track
                // is pushed through the navigator's view model.
                statefullReporter.reportScreenSuccess(ScreenStatus.totpRequired)
                authRouter.viewModel.showFragmentEvent.postValue(
                    BackStackItem(
                        DomikFragmentFactory(track, 0) as Callable<Fragment>,
                        TotpFragment.FRAGMENT_TAG,
                        true
                    )
                )
            }
            else -> {
                // Every other failure is mapped to an error event for the screen and also reported
                // to analytics.
                errorCodeEvent.postValue(errorCode)
                eventReporter.reportError(errorCode)
            }
        }
    }

    /**
     * password defaults to null and is passed to the helper as is; suppressCaptchaError is only
     * forwarded to the error handler.
     */
    fun authorizeByPassword(
        authTrack: AuthTrack,
        password: String? = null,
        suppressCaptchaError: Boolean = false
    ) {
        showProgressData.postValue(true)
        viewModelScope.launch {
            // Failures arrive as a Result rather than as thrown exceptions, so onSuccess and
            // onFailure cover both outcomes before the progress flag is cleared below.
            val result: Result<DomikResult> = domikLoginHelper.authorizeByPassword(authTrack, password)
            result.onSuccess { domikResult ->
                statefullReporter.reportScreenSuccess(ScreenStatus.authSuccess)
                // On success the router receives the DomikResult and ends the flow; this view
                // model publishes nothing further for it.
                domikRouter.finishAuth(authTrack, domikResult)
            }.onFailure { e ->
                processAuthorizeByPasswordError(authTrack, e, suppressCaptchaError)
            }
            showProgressData.postValue(false)
        }
    }

    fun downloadCaptcha(captchaImageUrl: String) {
        showProgressData.postValue(true)
        // CaptchaRequest fetches the image through imageLoadingClient; the CallableTask wrapped in
        // MapTask is run by BackgroundTask via executeAsync, with one callback for the bitmap and
        // one for a throwable.
        val callableTask = Task.CallableTask(CaptchaRequest(imageLoadingClient, captchaImageUrl, 0))
        addCanceller(
            BackgroundTask(
                MapTask(callableTask, callableTask)
            ).executeAsync({ bitmap ->
                _captchaImageData.setValue(bitmap as Bitmap?)
                showProgressData.postValue(false)
            }, { th: Throwable? ->
                if (th != null) {
                    PassportLogger.error("Error download captcha", th)
                    errorCodeEvent.setValue(errors.getEventError(th))
                }
                showProgressData.postValue(false)
            })
        )
    }

    companion object {
        /** The downloaded captcha image is shown and the progress ends (the shared result callback's branch). */
        @JvmStatic
        fun onCaptchaImageLoaded(viewModel: CaptchaViewModel, bitmap: Bitmap?) {
            // Assigning value is LiveData's setValue, which must be called on the main thread,
            // while progress still goes through postValue.
            viewModel._captchaImageData.value = bitmap
            viewModel.showProgressData.postValue(false)
        }
    }
}
