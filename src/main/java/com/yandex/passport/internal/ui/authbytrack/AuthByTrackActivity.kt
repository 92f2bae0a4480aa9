/*
 * Exchanges a track for an account and ends with that account's uid. onCreate reads the TrackId
 * and builds AuthByTrackViewModel through a factory that hands it the use case from the DI
 * component. It then observes the view model's two events: accountEvent leads to onAuthorized, and
 * errorCodeEvent goes to an ActivityResultObserver of kind 1. The view model runs the exchange in
 * its own scope, so the exchange outlives a recreation of the screen, and the request is only
 * started when there is no saved state.
 */
package com.yandex.passport.internal.ui.authbytrack

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.yandex.passport.R
import com.yandex.passport.internal.account.MasterAccount
import com.yandex.passport.internal.analytics.AuthByTrackReporter
import com.yandex.passport.internal.di.DiComponentProvider
import com.yandex.passport.internal.entities.TrackId
import com.yandex.passport.internal.links.ActivityResultObserver
import com.yandex.passport.internal.ui.EventError
import com.yandex.passport.internal.ui.FancyProgressView
import com.yandex.passport.internal.ui.base.BaseViewModel
import com.yandex.passport.internal.ui.domik.DomikErrors
import com.yandex.passport.internal.ui.util.NotNullableObserver
import com.yandex.passport.internal.ui.util.SingleLiveEvent
import com.yandex.passport.internal.usecase.authorize.AuthorizeByTrackIdUseCase
import kotlinx.coroutines.launch

/**
 * Signs in with a track (a sign-in that was started elsewhere, e.g. on the site, and handed over
 * by its [TrackId] in the extras under [KEY_TRACK_ID]): the track is exchanged for the account,
 * and the activity ends with its uid. Leaving the screen first is reported as a cancel.
 */
internal class AuthByTrackActivity : AppCompatActivity() {

    private lateinit var trackId: TrackId
    private lateinit var reporter: AuthByTrackReporter
    private lateinit var viewModel: AuthByTrackViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val component = DiComponentProvider.get()
        reporter = component.authByTrackReporter
        // Without a track there is nothing to exchange, so the screen closes at once, before any
        // view or view model is set up.
        trackId = intent.getParcelableExtra(KEY_TRACK_ID) ?: run {
            finish()
            return
        }
        setContentView(FancyProgressView(this).root)
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                AuthByTrackViewModel(component.authorizeByTrackIdUseCase) as T
        }
        // ViewModelProvider returns the same view model to a recreated screen, so a running
        // exchange and its pending events carry over.
        viewModel = ViewModelProvider(this, factory)[AuthByTrackViewModel::class.java]
        viewModel.accountEvent.observe(this, NotNullableObserver { onAuthorized(it) })
        @Suppress("UNCHECKED_CAST")
        viewModel.errorCodeEvent.observe(this, ActivityResultObserver(this, 1) as NotNullableObserver<EventError>)
        // Only a fresh start begins the exchange; after recreation the earlier request is still
        // running in the retained view model.
        if (savedInstanceState == null) {
            viewModel.authorize(trackId)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The track is reported before the cancel result is set, so leaving the screen is recorded
        // together with the track it left.
        reporter.reportTrackId(trackId)
        setResult(Activity.RESULT_CANCELED)
        super.onBackPressed()
    }

    private fun onAuthorized(account: MasterAccount) {
        // The caller gets the uid as the bundle that Uid.toBundle makes.
        setResult(Activity.RESULT_OK, Intent().putExtras(account.uid.toBundle()))
        finish()
    }

    private fun onError(error: EventError) {
        // The user sees a generic message whatever the error code is; the error itself goes back
        // to the caller in the result.
        Toast.makeText(this, R.string.passport_error_unknown, Toast.LENGTH_SHORT).show()
        setResult(Activity.RESULT_CANCELED, Intent().putExtra(KEY_ERROR, error))
        finish()
    }

    /** Exchanges the track for the account. */
    internal class AuthByTrackViewModel(
        private val authorizeByTrackIdUseCase: AuthorizeByTrackIdUseCase,
    ) : BaseViewModel() {

        private val errors = DomikErrors()

        val accountEvent = SingleLiveEvent<MasterAccount>()

        fun authorize(trackId: TrackId) {
            // The progress stays on through a success, because the screen then finishes; only a
            // failure turns it off.
            showProgressData.postValue(true)
            viewModelScope.launch {
                authorizeByTrackIdUseCase(AuthorizeByTrackIdUseCase.Params(trackId))
                    .onSuccess { accountEvent.postValue(it) }
                    .onFailure {
                        showProgressData.postValue(false)
                        // DomikErrors maps the failure to the EventError that the activity later
                        // puts into its result.
                        errorCodeEvent.postValue(errors.exceptionToErrorCode(it))
                    }
            }
        }
    }

    companion object {
        /** The extra holding the [TrackId] to sign in with. */
        const val KEY_TRACK_ID = "track_id"

        /** The result extra holding the [EventError] the sign-in ended with. */
        const val KEY_ERROR = "error"

        /** The sign-in failed (the shared observer's kind 1). */
        @JvmStatic
        fun handleError(activity: AuthByTrackActivity, error: EventError) = activity.onError(error)
    }
}
