/*
 * Shows a screen with only a progress spinner that starts social registration. Once the view
 * exists, it tints the spinner and asks SocialRegStartViewModel to start with the current track,
 * and that view model drives the rest. The screen id and field-error answer are overrides that the
 * base fragment consults.
 */
package com.yandex.passport.internal.ui.domik.social.start

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import com.yandex.passport.R
import com.yandex.passport.internal.analytics.DomikStatefulReporter
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent
import com.yandex.passport.internal.ui.domik.base.BaseDomikFragment
import com.yandex.passport.internal.ui.domik.social.SocialRegistrationTrack
import com.yandex.passport.legacy.UiUtil

internal class SocialRegStartFragment : BaseDomikFragment<SocialRegStartViewModel, SocialRegistrationTrack>() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(domikComponent.domikDesignProvider.progressLayout, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val progress = view.findViewById<ProgressBar>(R.id.progress)
        UiUtil.setProgressBarTint(requireContext(), progress, R.color.passport_progress_bar)

        // onViewCreated runs again whenever the view is recreated, so start is called again each
        // time.
        viewModel.start(currentTrack)
    }

    /**
     * The component argument is ignored, and the view model comes from domikComponent instead.
     */
    override fun createViewModel(component: PassportProcessGlobalComponent): SocialRegStartViewModel =
        domikComponent.newSocialRegStartViewModle()

    override fun getScreenId(): DomikStatefulReporter.Screen = DomikStatefulReporter.Screen.SOCIAL_REG_START

    /**
     * Answers true for every error code, so any code counts as a supported field error.
     */
    override fun isFieldErrorSupported(errorCode: String) = true

    companion object {

        /**
         * The canonical name is non-null for this named top-level class, so the assertion holds.
         */
        @JvmField
        val FRAGMENT_TAG: String = SocialRegStartFragment::class.java.canonicalName!!

        /**
         * baseNewInstance receives the track and a factory that creates the empty fragment.
         */
        @JvmStatic
        fun newInstance(regTrack: SocialRegistrationTrack): SocialRegStartFragment =
            baseNewInstance(regTrack) { SocialRegStartFragment() }
    }
}
