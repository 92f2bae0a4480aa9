/*
 * Shows only a progress layout while it starts turbo authentication: on first creation it takes a
 * login from the track's turbo auth parameters and hands the updated AuthTrack to
 * TurboAuthViewModel.start.
 */
package com.yandex.passport.internal.ui.domik.turbo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.yandex.passport.internal.analytics.DomikStatefulReporter
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent
import com.yandex.passport.internal.ui.domik.AuthTrack
import com.yandex.passport.internal.ui.domik.base.BaseDomikFragment

internal class TurboAuthFragment : BaseDomikFragment<TurboAuthViewModel, AuthTrack>() {

    companion object {}

    /**
     * Builds the model from domikComponent rather than from the component passed in.
     */
    override fun createViewModel(component: PassportProcessGlobalComponent): TurboAuthViewModel {
        return domikComponent.newTurboAuthViewModel()
    }

    override fun getScreenId(): DomikStatefulReporter.Screen {
        return DomikStatefulReporter.Screen.TURBO_AUTH
    }

    /**
     * Accepts every error code as a field error.
     */
    override fun isFieldErrorSupported(errorCode: String): Boolean {
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs only on first creation, so after a state restore the model is not started a second
        // time.
        if (savedInstanceState == null) {
            val loginProperties = (currentTrack as AuthTrack).loginProperties
            // If turboAuthParams is null, or both its phone number and e-mail are null, the login
            // passed to withLogin is null.
            val turboAuthParams = loginProperties.turboAuthParams
            // Phone number is preferred, e-mail is the fallback
            val scenarioLogin = (if (turboAuthParams != null) turboAuthParams.phoneNumber else null)
                ?: turboAuthParams?.email
            (currentTrack as AuthTrack).let { viewModel.start(it.withLogin(scenarioLogin, false)) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val rootView: View =
            inflater.inflate(domikComponent.domikDesignProvider.progressLayout, container, false)
        return rootView
    }
}
