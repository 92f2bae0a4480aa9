/*
 * Drives the account-suggestion step of registration. When the user picks a suggested account, it
 * starts one of three paths: social sign-in, neophonish sign-in with SMS confirmation, or password
 * authorization handed to the identifier view model. Progress and errors from the identifier view
 * model are mirrored into this view model's own live data. This happens through forever-observers
 * attached at construction and detached in onCleared. Both registered interactions share the base
 * class's errors, and both end by reporting success and finishing registration through the domik
 * router.
 */
package com.yandex.passport.internal.ui.domik.suggestions

import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.yandex.passport.internal.SocialConfiguration
import com.yandex.passport.internal.analytics.DomikStatefulReporter
import com.yandex.passport.internal.analytics.NeoPhonishRegEvent
import com.yandex.passport.internal.analytics.ScreenEvent
import com.yandex.passport.internal.helper.DomikLoginHelper
import com.yandex.passport.internal.interaction.RegTrackInteraction
import com.yandex.passport.internal.interaction.UidRegistrationInteraction
import com.yandex.passport.internal.network.response.AccountSuggestResult
import com.yandex.passport.internal.network.response.PhoneConfirmationResult
import com.yandex.passport.internal.ui.EventError
import com.yandex.passport.internal.ui.domik.AuthTrack
import com.yandex.passport.internal.ui.domik.DomikRouter
import com.yandex.passport.internal.ui.domik.RegRouter
import com.yandex.passport.internal.ui.domik.RegTrack
import com.yandex.passport.internal.ui.domik.base.BaseDomikViewModel
import com.yandex.passport.internal.ui.domik.identifier.IdentifierViewModel
import com.yandex.passport.internal.usecase.RequestSmsUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class AccountSuggestionsViewModel(
    private val domikRouter: DomikRouter,
    private val statefulReporter: DomikStatefulReporter,
    domikLoginHelper: DomikLoginHelper,
    val regRouter: RegRouter,
    private val identifierViewModel: IdentifierViewModel,
    private val requestSmsUseCase: RequestSmsUseCase<RegTrack>,
) : BaseDomikViewModel() {

    /**
     * Declared above the init block because Kotlin runs initializers in source order; declared
     * below it, these would still be null when observeForever receives them.
     */
    private val progressObserver = Observer<Boolean?> { postProgress(it) }
    private val errorObserver = Observer<EventError?> { postErrorEvent(it) }

    init {
        // Mirror the identifier view model's progress and errors on this screen
        identifierViewModel.showProgressData.observeForever(progressObserver)
        identifierViewModel.errorCodeEvent.observeForever(errorObserver)
    }

    override fun onCleared() {
        // observeForever binds the observers to no lifecycle, so without these removals the
        // identifier view model would keep this cleared view model reachable and keep setting its
        // live data.
        identifierViewModel.showProgressData.removeObserver(progressObserver)
        identifierViewModel.errorCodeEvent.removeObserver(errorObserver)
        super.onCleared()
    }


    private val authorizeNeoPhonishInteration: UidRegistrationInteraction = registerInteraction(
        UidRegistrationInteraction(
            domikLoginHelper,
            errors,
            { track, result ->
                statefulReporter.reportScreenSuccess(ScreenEvent.successNeoPhonishAuth)
                domikRouter.finishRegistration(track, result)
            },
            {
                // Requests an SMS for the track off the main thread. The use case then either
                // shows the SMS screen or, when the phone is already confirmed, calls
                // authorizeNeoPhonish. That call re-enters this same interaction with the track's
                // selected uid.
                viewModelScope.launch(Dispatchers.IO) {
                    requestSmsUseCase.run(
                        RequestSmsUseCase.Params(
                            track = it,
                            country = null,
                            onSmsRequested = { track: RegTrack, result: PhoneConfirmationResult ->
                                statefulReporter.reportScreenSuccess(ScreenEvent.smsSent)
                                regRouter.showNeoPhonishAuthSms(track, result)
                            },
                            onPhoneConfirmed = { track: RegTrack ->
                                authorizeNeoPhonish(track)
                            },
                            onError = ::onError,
                            onProgress = ::onProgress
                        )
                    )
                }
            }
        )
    )

    /** The phone is confirmed: the neophonish account chosen on the track is signed in. */
    private fun authorizeNeoPhonish(track: RegTrack) =
        authorizeNeoPhonishInteration.startWithSelectedUid(track, track.selectedUid!!)

    /**
     * Unlike the sign-in interaction above, success here reports a registration event instead of a
     * screen event before finishing registration.
     */
    val registerNeoPhonishInteration = registerInteraction(
        RegTrackInteraction(
            domikLoginHelper,
            errors,
            { track, result ->
                statefulReporter.reportScreenSuccess(NeoPhonishRegEvent.successNeoPhonishReg)
                domikRouter.finishRegistration(track, result)
            }
        )
    )

    fun onSuggestedAccountSelected(regTrack: RegTrack, selectedSuggestedAccount: AccountSuggestResult.SuggestedAccount) {
        statefulReporter.reportScreenSuccess(ScreenEvent.suggestionSelected)

        domikRouter
            .also {
                val isNeoPhonish = selectedSuggestedAccount.isNeoPhonish()
                val isAuthAccount =
                    selectedSuggestedAccount.authMethods.contains(AccountSuggestResult.AuthMethod.FULL)

                // Type 6 accounts sign in through their external social provider
                if (selectedSuggestedAccount.type == 6) {
                    // If a type 6 account has no external provider, the social branch is skipped
                    // and the method falls through to the neophonish and password checks below.
                    selectedSuggestedAccount.externalProvider?.let { s ->
                        it.showSocial(
                            true,
                            SocialConfiguration.create(s, null),
                            true,
                            null
                        )
                        // This returns from the whole method, not just the also lambda, so no
                        // other branch runs once social sign-in has started.
                        return@onSuggestedAccountSelected
                    }
                }

                when {
                    // Checked first, so an account that is neophonish and also lists FULL takes
                    // the neophonish path.
                    isNeoPhonish -> {
                        authorizeNeoPhonishInteration.startWithSelectedUid(
                            regTrack,
                            selectedSuggestedAccount.uid
                        )
                    }

                    isAuthAccount -> {
                        // Starts from a fresh AuthTrack with the registration track's properties
                        // and prefills the suggested account's login.
                        identifierViewModel.startAuthorization(
                            AuthTrack.create(regTrack.properties, null)
                                .withLogin(selectedSuggestedAccount.loginHint),
                        )
                    }

                    else -> errorCodeEvent.postValue(EventError("no auth methods"))
                }
            }
    }

    private fun postErrorEvent(error: EventError?) {
        // Uses setValue rather than postValue because LiveData delivers observer callbacks on the
        // main thread.
        errorCodeEvent.value = error
    }

    private fun postProgress(progress: Boolean?) {
        showProgressData.value = progress
    }

    /**
     * Exposes the private postProgress to callers holding only a view model reference; it sets the
     * same progress live data as the instance method.
     */
    companion object {
        /** The identifier screen's progress as the shared live-data observer (type 5) hands it on. */
        @JvmStatic
        fun postProgress(viewModel: AccountSuggestionsViewModel, progress: Boolean?) =
            viewModel.postProgress(progress)
    }
}
