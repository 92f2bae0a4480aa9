/*
 * Builds an editor for one mail server in code, fills it from the shared GimapTrack held by the
 * hosting MailGIMAPActivity's view model, and keeps the next button in step with
 * GimapServerSettings.isComplete as text changes. Subclasses choose which half of the track the
 * screen edits (settingsOf, withSettings) and what a click leads to (onSettingsReady). A click
 * first writes the fields back into the view model's track and only then calls onSettingsReady, so
 * later screens and requests see the edited values. Progress events from the view model swap the
 * button for a spinner, and any error shows one generic toast.
 */
package com.yandex.passport.internal.ui.social.gimap

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Toast
import com.yandex.passport.R
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent
import com.yandex.passport.internal.ui.EventError
import com.yandex.passport.internal.ui.base.BaseNextFragment

/**
 * The settings of one mail server (host, port, SSL, login, password); the button is enabled once
 * they are complete. The IMAP and SMTP screens say what happens next.
 */
abstract class GimapServerPrefsBaseFragment : BaseNextFragment<GimapServerPrefsModel>() {

    /**
     * The views are lateinit and assigned in onCreateView, so currentSettings and both companion
     * handlers may only run after the view exists.
     */
    private lateinit var hostInput: EditText
    private lateinit var portInput: EditText
    private lateinit var sslCheck: CheckBox
    private lateinit var loginInput: EditText
    private lateinit var passwordInput: EditText
    private lateinit var button: Button
    private lateinit var progress: ProgressBar

    /**
     * The cast throws ClassCastException if the fragment is hosted by any other activity, so these
     * screens only work inside MailGIMAPActivity.
     */
    protected val activity: MailGIMAPActivity
        get() = requireActivity() as MailGIMAPActivity

    /** The settings this screen edits, from the track. */
    abstract fun settingsOf(track: GimapTrack): GimapServerSettings

    /** The track with these settings put in. */
    abstract fun withSettings(track: GimapTrack, settings: GimapServerSettings): GimapTrack

    /** What the button does once the settings are in the track. */
    abstract fun onSettingsReady(track: GimapTrack)

    /**
     * The model is given the activity's shared GimapViewModel, so the track it reads and the one
     * this screen edits are the same object.
     */
    override fun createViewModel(component: PassportProcessGlobalComponent) =
        GimapServerPrefsModel(activity.gimapViewModel, component.eventReporter, component.loginController)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        // Read each time the view is built, so returning to this screen shows whatever the track
        // held at that moment, including values stored by an earlier click.
        val settings = settingsOf(activity.gimapViewModel.track)
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable) = onTextChanged(this@GimapServerPrefsBaseFragment, s)
        }
        // The watcher is added after setText, so the prefilled text doesn't call onTextChanged
        // while button is still unassigned, which would throw.
        fun input(text: String?, type: Int) = EditText(context).apply {
            inputType = type
            setText(text)
            addTextChangedListener(watcher)
        }
        hostInput = input(settings.host, InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_URI)
        portInput = input(settings.port, InputType.TYPE_CLASS_NUMBER)
        // With no stored value, SSL starts checked.
        sslCheck = CheckBox(context).apply { isChecked = settings.ssl ?: true; text = "SSL" }
        // With no stored login or password, the address and password from the track (entered on
        // the first screen) are offered.
        loginInput = input(settings.login ?: activity.gimapViewModel.track.email, InputType.TYPE_CLASS_TEXT)
        passwordInput = input(settings.password ?: activity.gimapViewModel.track.password,
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
        progress = ProgressBar(context).apply { visibility = View.GONE }
        button = Button(context).apply {
            setText(R.string.passport_reg_next)
            setOnClickListener { onButtonClick(this@GimapServerPrefsBaseFragment, it) }
        }
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        listOf(hostInput, portInput, sslCheck, loginInput, passwordInput, progress, button).forEach { root.addView(it) }
        // The watcher hasn't fired for the prefilled text, so the initial state is set here.
        button.isEnabled = currentSettings().isComplete
        return root
    }

    /**
     * Host, port and login are trimmed and a blank field becomes null, e.g. "  mail.host " gives
     * "mail.host" and "   " gives null; the password is kept untrimmed, so only an empty one
     * becomes null.
     */
    private fun currentSettings() = GimapServerSettings(
        hostInput.text.toString().trim().ifEmpty { null },
        portInput.text.toString().trim().ifEmpty { null },
        sslCheck.isChecked,
        loginInput.text.toString().trim().ifEmpty { null },
        passwordInput.text.toString().ifEmpty { null },
    )

    /**
     * The error code is not shown; every error gives the same message.
     */
    override fun onErrorCode(errorCode: EventError) {
        Toast.makeText(requireContext(), R.string.passport_error_unknown, Toast.LENGTH_SHORT).show()
    }

    /**
     * While progress shows, the button is disabled, so the settings can't be submitted again until
     * progress hides.
     */
    override fun onShowProgress(show: Boolean) {
        progress.visibility = if (show) View.VISIBLE else View.GONE
        button.isEnabled = !show
    }

    companion object {
        /**
         * Replaces the track in the shared view model before calling onSettingsReady, so the
         * subclass gets, and later screens find, the settings just entered.
         */
        @JvmStatic
        fun onButtonClick(fragment: GimapServerPrefsBaseFragment, view: View) {
            val gimapViewModel = fragment.activity.gimapViewModel
            gimapViewModel.track = fragment.withSettings(gimapViewModel.track, fragment.currentSettings())
            fragment.onSettingsReady(gimapViewModel.track)
        }

        /**
         * The edited text is ignored; all fields are read again, so a change in any field can
         * enable or disable the button.
         */
        @JvmStatic
        fun onTextChanged(fragment: GimapServerPrefsBaseFragment, editable: Editable) {
            fragment.button.isEnabled = fragment.currentSettings().isComplete
        }
    }
}
