package com.yandex.passport.internal.ui.social.gimap

import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.account.MasterAccount
import com.yandex.passport.internal.core.accounts.AccountsUpdater
import com.yandex.passport.internal.stash.StashCell
import com.yandex.passport.internal.ui.base.BaseViewModel
import com.yandex.passport.internal.ui.util.SingleLiveEvent
import org.json.JSONException
import org.json.JSONObject

/**
 * The state of connecting a mailbox by IMAP/SMTP, shared by the screens of [MailGIMAPActivity]:
 * the track entered so far, the account it ended with, and the known provider an address turned
 * out to belong to.
 */
class GimapViewModel(
    val environment: Environment,
    private val accountsUpdater: AccountsUpdater,
    email: String?,
) : BaseViewModel() {

    /**
     * Both servers start with every field null, the address comes from the login hint, and the
     * password stays null until it is entered.
     */
    var track: GimapTrack = GimapTrack(
        email,
        null,
        GimapServerSettings(null, null, null, null, null),
        GimapServerSettings(null, null, null, null, null),
        environment,
    )

    /**
     * The connected account. It is delivered once, and the activity finishes with it.
     */
    val resultData = SingleLiveEvent<MasterAccount>()

    /** The address and the known provider it belongs to; that provider's own sign-in takes over. */
    val changeProviderEvent = SingleLiveEvent<Pair<String, MailProvider>>()

    fun postChangeProvider(uid: String, provider: MailProvider) {
        changeProviderEvent.postValue(uid to provider)
    }

    /** Keeps the address and complete server settings (never the passwords) with the account. */
    @Throws(JSONException::class)
    fun saveGimapTrackInStash(masterAccount: MasterAccount, gimapTrack: GimapTrack) {
        val json = JSONObject()
        json.put("email", gimapTrack.email)
        // Settings that are not complete are left out entirely, so the stash holds either the full
        // settings of a server or no entry for it.
        if (gimapTrack.imapSettings.isComplete) json.put("imapSettings", gimapTrack.imapSettings.toJson())
        if (gimapTrack.smtpSettings.isComplete) json.put("smtpSettings", gimapTrack.smtpSettings.toJson())
        // The whole track is written as one JSON string into the GIMAP_TRACK cell of the account.
        accountsUpdater.updateStash(masterAccount, StashCell.GIMAP_TRACK to json.toString())
    }
}
