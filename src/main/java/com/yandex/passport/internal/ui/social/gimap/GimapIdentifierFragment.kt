/*
 * The fragment keeps a local State that only render changes, following the view model's
 * currentState, and the next button acts on whichever state was rendered last. In IDENTIFIER the
 * address goes to the view model's provider check. In LOGIN and ERROR the address and password are
 * first written into the track shared through the activity's gimapViewModel; LOGIN then hands that
 * track to the sign-in, and ERROR opens the server settings screen. Any error code switches to
 * ERROR.
 */
package com.yandex.passport.internal.ui.social.gimap

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.yandex.passport.R
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent
import com.yandex.passport.internal.ui.EventError
import com.yandex.passport.internal.ui.base.BaseNextFragment
import com.yandex.passport.internal.ui.util.NotNullableObserver

/**
 * The mailbox address (then its password): a known service hands over to its own sign-in, any
 * other signs in with the password, and a failure leads to the server settings.
 */
class GimapIdentifierFragment : BaseNextFragment<GimapIdentifierViewModel>() {

    /**
     * IDENTIFIER hides the password field, and ERROR is the only state that shows the error text.
     */
    enum class State { IDENTIFIER, LOGIN, ERROR }

    private lateinit var emailInput: EditText
    private lateinit var passwordInput: EditText
    private lateinit var errorText: TextView
    private lateinit var progress: ProgressBar
    private var state = State.IDENTIFIER

    /**
     * The host must be a MailGIMAPActivity, or this throws a ClassCastException.
     */
    private val activity: MailGIMAPActivity
        get() = requireActivity() as MailGIMAPActivity

    /**
     * The activity's gimapViewModel is passed in, so this screen and its view model work on the
     * same track holder.
     */
    override fun createViewModel(component: PassportProcessGlobalComponent) =
        GimapIdentifierViewModel(activity.gimapViewModel, component.eventReporter, component.loginController)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        emailInput = EditText(context).apply {
            inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS or InputType.TYPE_CLASS_TEXT
            // Prefilled with the address already in the shared track.
            setText(activity.gimapViewModel.track.email)
        }
        passwordInput = EditText(context).apply {
            inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
            visibility = View.GONE
        }
        errorText = TextView(context).apply { visibility = View.GONE }
        progress = ProgressBar(context).apply { visibility = View.GONE }
        val next = Button(context).apply {
            setText(R.string.passport_reg_next)
            setOnClickListener { onNextClick(this@GimapIdentifierFragment, it) }
        }
        listOf(emailInput, passwordInput, errorText, progress, next).forEach { root.addView(it) }
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.currentState.observe(viewLifecycleOwner) { render(it) }
    }

    private fun render(newState: State) {
        state = newState
        passwordInput.visibility = if (newState == State.IDENTIFIER) View.GONE else View.VISIBLE
        errorText.visibility = if (newState == State.ERROR) View.VISIBLE else View.GONE
        // The text is always the generic unknown-error message; only its visibility depends on the
        // state.
        errorText.setText(R.string.passport_error_unknown)
    }

    private fun onNext() {
        val email = emailInput.text.toString().trim()
        // An empty address, or one of only spaces, is ignored.
        if (email.isEmpty()) return
        val gimapViewModel = activity.gimapViewModel
        if (state == State.IDENTIFIER) {
            viewModel.checkProvider(email)
            return
        }
        // The email is trimmed but the password is stored exactly as typed.
        gimapViewModel.track = gimapViewModel.track.copy(email = email, password = passwordInput.text.toString())
        if (state == State.ERROR) {
            // The password didn't work as it is: the server settings are asked for.
            activity.showFragment(ImapServerPrefsFragment.newInstance(), true)
        } else {
            viewModel.authInteraction.processGimapTrack(gimapViewModel.track)
        }
    }

    override fun onErrorCode(errorCode: EventError) {
        // Every error code leads to ERROR, whatever it is.
        render(State.ERROR)
    }

    override fun onShowProgress(show: Boolean) {
        // Only the spinner changes; the fields and the button stay enabled.
        progress.visibility = if (show) View.VISIBLE else View.GONE
    }

    companion object {
        /** The next button. */
        @JvmStatic
        fun onNextClick(fragment: GimapIdentifierFragment, view: View) = fragment.onNext()
    }
}
