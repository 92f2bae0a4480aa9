/*
 * Edits the track's smtpSettings; a click passes the whole track, including the IMAP settings
 * stored on the previous screen, to the view model's authInteraction.
 */
package com.yandex.passport.internal.ui.social.gimap

/** The outgoing (SMTP) server; with it the mailbox is connected. */
class SmtpServerPrefsFragment : GimapServerPrefsBaseFragment() {

    override fun settingsOf(track: GimapTrack) = track.smtpSettings

    override fun withSettings(track: GimapTrack, settings: GimapServerSettings) = track.copy(smtpSettings = settings)

    override fun onSettingsReady(track: GimapTrack) {
        viewModel.authInteraction.processGimapTrack(track)
    }

    companion object {
        @JvmStatic
        fun newInstance() = SmtpServerPrefsFragment()
    }
}
