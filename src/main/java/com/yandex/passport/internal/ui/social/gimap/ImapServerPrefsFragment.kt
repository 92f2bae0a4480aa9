/*
 * Edits the track's imapSettings; a click puts SmtpServerPrefsFragment on the back stack, so back
 * returns here with the values kept.
 */
package com.yandex.passport.internal.ui.social.gimap

/** The incoming (IMAP) server; the outgoing server's settings come next. */
class ImapServerPrefsFragment : GimapServerPrefsBaseFragment() {

    override fun settingsOf(track: GimapTrack) = track.imapSettings

    /**
     * copy keeps the address, password and SMTP settings unchanged.
     */
    override fun withSettings(track: GimapTrack, settings: GimapServerSettings) = track.copy(imapSettings = settings)

    override fun onSettingsReady(track: GimapTrack) {
        activity.showFragment(SmtpServerPrefsFragment.newInstance(), true)
    }

    companion object {
        @JvmStatic
        fun newInstance() = ImapServerPrefsFragment()
    }
}
