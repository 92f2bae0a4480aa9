/*
 * Records analytics for the Domik sign-in screens. Each report method picks a screen and an event,
 * and reportEvent builds an id such as "domik.password.forgot_password". It then passes the
 * caller's data through argumentData, which adds the session fields, and hands the result to
 * analyticsTrackerWrapper. The session fields are mutable state: the setters change them, reset
 * clears them, and toBundle and restoreFromBundle save and restore them. Methods that report
 * against currentScreen rely on reportScreenOpened having run first; until then they report under
 * "none". Between ON_CREATE and ON_DESTROY of the owning lifecycle, an extension is registered
 * with the wrapper that writes session_hash into the maps it is given.
 */
package com.yandex.passport.internal.analytics

import android.os.Bundle
import android.util.Log
import androidx.collection.ArrayMap
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.yandex.passport.internal.SocialConfiguration
import com.yandex.passport.internal.account.MasterAccount
import com.yandex.passport.internal.ui.EventError
import com.yandex.passport.internal.ui.domik.RegTrack
import com.yandex.passport.internal.ui.domik.UnsubscribeMailingStatus
import java.io.IOException
import java.util.Collections
import java.util.Locale
import java.util.UUID

class DomikStatefulReporter(private val analyticsTrackerWrapper: AnalyticsTrackerWrapper) : LifecycleObserver {
    /**
     * Stored once so that the identical function object goes to addExtension and to
     * removeExtension. It reads sessionHash when invoked, not when created, so a later reset or
     * restoreFromBundle changes what it writes. It writes nothing while sessionHash is null.
     */
    private val analyticsTrackerExtension: Function1<MutableMap<String, String>, Unit>

    /**
     * Changed only by reportScreenOpened, reset and restoreFromBundle; the report methods without
     * a screen argument log against this value.
     */
    private var currentScreen: Screen = Screen.NONE

    /**
     * Chooses "sdk" or "app" for the from key in argumentData.
     */
    private var isFromAuthSdk: Boolean = false

    private var regOrigin: RegTrack.RegOrigin? = null

    private var source: String? = null

    /**
     * A random UUID string after reset. restoreFromBundle sets it to null if the bundle lacks the
     * key; argumentData then puts a null value under session_hash.
     */
    var sessionHash: String? = null
        private set

    /**
     * Sent as conditions_met "true" or "false" on every reportEvent call.
     */
    private var webAmCanBeShown: Boolean = false

    private var isPreferPhonishAuth: Boolean = false

    /**
     * reset runs here so the first session already has a UUID; the extension is assigned before it
     * but only reads sessionHash later.
     */
    init {
        this.analyticsTrackerExtension = { map -> sessionHash?.let { map["session_hash"] = it } }

        reset()
    }

    /**
     * Copies into a fresh HashMap, so immutable inputs such as emptyMap or singletonMap are
     * accepted. Session keys are written after the copy, so a caller's session_hash, from,
     * conditions_met or source is overwritten. prefer_phonish_auth and reg_origin are written only
     * when set, so otherwise a caller's value survives. Example: isFromAuthSdk true,
     * webAmCanBeShown false and regOrigin null give from=sdk and conditions_met=false, with no
     * reg_origin key.
     */
    private fun argumentData(data: Map<String, String?>): MutableMap<String, String?> {
        val map = HashMap(data)
        map.put(KEY_SESSION_HASH, this.sessionHash)
        map.put(KEY_FROM, if (this.isFromAuthSdk) FROM_SDK else FROM_APP)
        map.put(KEY_CONDITIONS_MET, if (this.webAmCanBeShown) "true" else "false")
        if (isPreferPhonishAuth) {
            map[KEY_PREFER_PHONISH_AUTH] = "true"
        }
        val safeRegOrigin = this.regOrigin
        if (safeRegOrigin != null) {
            // The enum's toString, lowercased with the device locale.
            map[KEY_REG_ORIGIN] = safeRegOrigin.toString().lowercase(Locale.getDefault())
        }

        // Written even when source is null, so the key is present with a null value.
        map[KEY_SOURCE] = source
        return map
    }

    /**
     * Unregisters the extension that onCreate added, using the same stored instance.
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        analyticsTrackerWrapper.removeExtension(analyticsTrackerExtension)
    }

    /**
     * hasValidToken is "true" unless the account's master token reports itself invalid. The event
     * always goes under the carousel screen, whatever currentScreen is.
     */
    fun reportAccountSelected(chosenAccount: MasterAccount) {
        val eventObservedData: MutableMap<String, String?> = ArrayMap()
        eventObservedData[KEY_HAS_VALID_TOKEN] =
            (!chosenAccount.masterToken.isInvalid()).toString()
        reportEvent(Screen.CAROUSEL, Event.ACCOUNT_SELECTED, eventObservedData)
    }

    fun reportAddAccountClicked() {
        reportEvent(Screen.CAROUSEL, Event.ADD_ACCOUNT)
    }

    fun reportAuthBySmsCodeButtonPressed() {
        reportEvent(
            currentScreen,
            Event.AUTH_BY_SMS_CODE_BUTTON_PRESSED,
            emptyMap<String, String>()
        )
    }

    fun reportAuthSuccess(unsubscribeMailingStatus: UnsubscribeMailingStatus) {
        reportEvent(
            currentScreen, Event.AUTH_SUCCESS,
            mapOf("unsubscribe_from_maillists" to unsubscribeMailingStatus.unsubscribe)
        )
    }

    fun reportBackPressed(screen: Screen) {
        reportEvent(screen, Event.BACK_PRESSED)
    }

    fun reportCancelChangePassword(screen: Screen) {
        reportEvent(screen, Event.CANCEL_CHANGE_PASSWORD, emptyMap<String, String>())
    }

    fun reportCancelExternalActionAuth(screen: Screen) {
        reportEvent(screen, Event.EXTERNAL_ACTION_AUTH_CANCEL)
    }

    /**
     * Sent straight to analyticsTrackerWrapper as showError, bypassing reportEvent, so
     * argumentData's session fields are not added. A stack trace is attached only for exceptions
     * that are not IOException. IO failures carry only error_code and message, and message may be
     * null.
     */
    fun reportError(eventError: EventError) {
        val errorData: MutableMap<String, String?> = ArrayMap()
        errorData["error_code"] = eventError.errorCode
        errorData["message"] = eventError.exception.message
        val throwable: Throwable = eventError.exception
        if (throwable !is IOException) {
            errorData["error"] = Log.getStackTraceString(throwable)
        }
        analyticsTrackerWrapper.report(AnalyticsEvent.ErrorEvent.showError, errorData)
    }

    fun reportEulaLinkClicked() {
        reportEvent(Screen.PHONE_ENTRY, Event.EULA_CLICKED)
    }

    /**
     * Shortcut for events without extra data; the empty map still goes through argumentData, so
     * the session fields are present.
     */
    fun reportEvent(screen: Screen, event: Event) {
        reportEvent(screen, event, emptyMap<String, String>())
    }

    fun reportForgotLoginClicked() {
        reportEvent(Screen.IDENTIFIER, Event.FORGOT_LOGIN)
    }

    fun reportForgotPasswordClick() {
        reportEvent(Screen.PASSWORD_ENTRY, Event.FORGOT_PASSWORD)
    }

    fun reportMoneyEulaLinkClicked() {
        reportEvent(Screen.PHONE_ENTRY, Event.MONEY_EULA_CLICKED)
    }

    fun reportNextButtonPressed() {
        reportEvent(currentScreen, Event.NEXT_PRESSED, emptyMap<String, String>())
    }

    /**
     * Sends the create-account event under the account-suggestion screen. It shares the event name
     * with reportRegistrationButtonClick and differs only in screen.
     */
    fun reportNotMyAccountClicked() {
        reportEvent(Screen.SUGGEST_ACCOUNT, Event.REGISTRATION)
    }

    fun reportPortalAuthClick() {
        reportEvent(currentScreen, Event.PORTAL_AUTH_CLICK)
    }

    fun reportPrivacyPolicyLinkClicked() {
        reportEvent(Screen.PHONE_ENTRY, Event.CONFIDENTIAL_CLICKED)
    }

    fun reportRegistrationButtonClick() {
        reportEvent(Screen.IDENTIFIER, Event.REGISTRATION)
    }

    fun reportRegistrationMagicLinkButtonPressed() {
        reportEvent(
            currentScreen,
            Event.REGISTRATION_MAGIC_LINK_PRESSED,
            emptyMap<String, String>()
        )
    }

    fun reportRemoveAccountClicked() {
        reportEvent(Screen.CAROUSEL, Event.REMOVE_ACCOUNT)
    }

    /**
     * Shares EXTERNAL_ACTION_AUTH with reportSuccessfulExternalAction. The success value, "0" here
     * and "1" there, tells the two apart, and only failures carry a stack trace under error.
     */
    fun reportFailedExternalActionAuth(screen: Screen, throwable: Throwable) {
        val errorData: MutableMap<String, String?> = ArrayMap()
        errorData["error"] = Log.getStackTraceString(throwable)
        errorData["success"] = "0"
        reportEvent(screen, Event.EXTERNAL_ACTION_AUTH, errorData)
    }

    /**
     * Reuses the AUTH_SUCCESS event of reportAuthSuccess, but carries registration=true or false
     * instead of the mailing-list field.
     */
    fun reportLiteAuthSuccess(isNewAccount: Boolean) {
        val eventObservedData: MutableMap<String, String?> = ArrayMap()
        eventObservedData["registration"] = isNewAccount.toString()
        reportEvent(currentScreen, Event.AUTH_SUCCESS, eventObservedData)
    }

    fun reportScreenClosed(screen: Screen) {
        reportEvent(screen, Event.CLOSE_SCREEN)
    }

    fun reportScreenOpened(screen: Screen) {
        reportScreenOpened(screen, emptyMap<String, String>())
    }

    /**
     * Sets currentScreen before reporting, so later reports based on currentScreen are attributed
     * to this screen. The data goes through argumentData both here and again inside reportEvent,
     * and the second pass writes the same session values.
     */
    fun reportScreenOpened(screen: Screen, data: Map<String, String?>) {
        currentScreen = screen
        reportEvent(screen, Event.OPEN_SCREEN, argumentData(data))
    }

    /**
     * Without a result the event has no message key; otherwise message holds the result's
     * toString.
     */
    fun reportScreenSuccess(screenResult: AnalyticsEvent2?) {
        val data: MutableMap<String, String?> = HashMap()
        if (screenResult != null) {
            data["message"] = screenResult.toString()
        }
        reportEvent(currentScreen, Event.SCREEN_SUCCESS, data)
    }

    fun reportSendSmsAgainClicked() {
        reportEvent(Screen.SMS_CODE_ENTRY, Event.RESEND_SMS)
    }

    fun reportSkip(screen: Screen) {
        reportEvent(screen, Event.SKIP, emptyMap<String, String>())
    }

    fun reportSmartLockRequestSuccess(screen: Screen) {
        reportEvent(screen, Event.SMARTLOCK_IMPORT_SUCCESS, emptyMap<String, String>())
    }

    fun reportSmsRetrieverTriggered() {
        reportEvent(Screen.SMS_CODE_ENTRY, Event.SMS_RETRIEVER_TRIGGERED)
    }

    /**
     * The second argument is true for any configuration type other than SOCIAL. The resulting
     * subtype is sent under provider, always under the identifier screen.
     */
    fun reportSocialAuthStarted(socialConfiguration: SocialConfiguration) {
        val provider = SocialProviderNames.providerSubtype(
            socialConfiguration.shortCode,
            socialConfiguration.type != SocialConfiguration.SocialType.SOCIAL
        )
        reportEvent(
            Screen.IDENTIFIER, Event.SOCIAL_AUTH_START,
            Collections.singletonMap(KEY_PROVIDER, provider)
        )
    }

    fun reportSocialRegistrationSkip() {
        reportEvent(currentScreen, Event.SOCIAL_REGISTRATION_SKIP)
    }

    fun reportSuccessChangePassword(screen: Screen) {
        reportEvent(screen, Event.SUCCESS_CHANGE_PASSWORD, emptyMap<String, String>())
    }

    fun reportSuccessfulExternalAction(screen: Screen) {
        val data: MutableMap<String, String?> = ArrayMap()
        data["success"] = "1"
        reportEvent(screen, Event.EXTERNAL_ACTION_AUTH, data)
    }

    fun reportSuccessfulExternalActionAuth(screen: Screen) {
        reportEvent(screen, Event.EXTERNAL_ACTION_AUTH_SUCCESS)
    }

    fun reportSuccessfulSocialAuth(masterAccount: MasterAccount) {
        val eventData: MutableMap<String, String?> = ArrayMap()
        // No provider key is sent when the account has no social provider code. The subtype lookup
        // is always given false here, while reportSocialAuthStarted derives that flag from the
        // configuration type.
        if (masterAccount.socialProviderCode != null)
            eventData[KEY_PROVIDER] = SocialProviderNames.providerSubtype(masterAccount.socialProviderCode!!, false)
        reportEvent(Screen.IDENTIFIER, Event.SOCIAL_AUTH_SUCCESS, eventData)
    }

    fun reportSuggestedLoginChosen() {
        reportEvent(Screen.SUGGEST_ACCOUNT, Event.EXISTING_SUGGESTION_SELECTED)
    }

    fun reportSuggestedNewLoginChosen() {
        reportEvent(Screen.PASSWORD_CREATION, Event.CHANGE_LOGIN)
    }

    fun reportTaxiEulaLinkClicked() {
        reportEvent(Screen.PHONE_ENTRY, Event.TAXI_EULA_CLICKED)
    }

    fun reportUseMagicLinkButtonPressed() {
        reportEvent(
            currentScreen,
            Event.AUTH_MAGIC_LINK_PRESSED,
            emptyMap<String, String>()
        )
    }

    fun reportUseSmsClicked() {
        reportEvent(currentScreen, Event.USE_SMS_CLICK)
    }

    /**
     * Starts a new session with a fresh UUID; source and isPreferPhonishAuth keep their values.
     */
    fun reset() {
        currentScreen = Screen.NONE
        isFromAuthSdk = false
        regOrigin = null
        sessionHash = UUID.randomUUID().toString()
        webAmCanBeShown = false
    }

    /**
     * Counterpart of toBundle. currentScreen is replaced only when its key is present, and
     * webAmCanBeShown and isPreferPhonishAuth are not in the bundle, so these keep their current
     * values. A missing string key leaves sessionHash or source null.
     */
    fun restoreFromBundle(savedData: Bundle) {
        sessionHash = savedData.getString(KEY_SESSION_HASH)
        isFromAuthSdk = savedData.getBoolean(KEY_FROM_AUTH_SDK)
        regOrigin = savedData.getSerializable(KEY_REG_ORIGIN) as RegTrack.RegOrigin?
        if (savedData.containsKey(KEY_CURRENT_SCREEN))
            // An ordinal outside Screen's range throws ArrayIndexOutOfBoundsException. The saved
            // int must therefore come from toBundle with the same Screen order.
            currentScreen =
                Screen.values()[savedData.getInt(KEY_CURRENT_SCREEN)]

        source = savedData.getString(KEY_SOURCE)
    }

    fun setAuthorizationSource(source: String?) {
        this.source = source
    }

    fun setFromAuthSdk(isFromAuthSdk: Boolean) {
        this.isFromAuthSdk = isFromAuthSdk
    }

    fun setPreferPhonishAuth(preferPhonishAuth: Boolean) {
        isPreferPhonishAuth = preferPhonishAuth
    }

    fun setRegOrigin(regOrigin: RegTrack.RegOrigin?) {
        this.regOrigin = regOrigin
    }

    fun setWebAmCanBeShown(webAmCanBeShown: Boolean) {
        this.webAmCanBeShown = webAmCanBeShown
    }

    /**
     * Saves currentScreen as its ordinal, plus sessionHash, isFromAuthSdk, regOrigin and source;
     * webAmCanBeShown and isPreferPhonishAuth are not saved.
     */
    fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putInt(KEY_CURRENT_SCREEN, this.currentScreen.ordinal)
        bundle.putString(KEY_SESSION_HASH, this.sessionHash)
        bundle.putBoolean(KEY_FROM_AUTH_SDK, this.isFromAuthSdk)
        bundle.putSerializable(KEY_REG_ORIGIN, this.regOrigin)
        bundle.putString(KEY_SOURCE, this.source)
        return bundle
    }

    /**
     * Example: Screen.PASSWORD_ENTRY with Event.FORGOT_PASSWORD gives
     * "domik.password.forgot_password". Locale.US keeps the formatting independent of the device
     * locale.
     */
    private fun reportEvent(screen: Screen, event: Event, data: Map<String, String?>) {
        analyticsTrackerWrapper.report(
            String.format(Locale.US, EVENT_ID_PATTERN, screen.analyticsName, event.analyticsName), argumentData(data)
        )
    }

    /**
     * Registers the session_hash extension; it stays active until onDestroy removes the same
     * instance.
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        analyticsTrackerWrapper.addExtension(analyticsTrackerExtension)
    }

    companion object {
        /**
         * Filled with the screen's analyticsName, then the event's. Names that contain dots, such
         * as "social.success", add extra segments to the id.
         */
        private const val EVENT_ID_PATTERN = "domik.%s.%s"
        private const val FROM_APP = "app"
        private const val FROM_SDK = "sdk"
        private const val KEY_CONDITIONS_MET =
            "conditions_met"
        private const val KEY_CURRENT_SCREEN = "current_screen"
        private const val KEY_FROM = "from"
        private const val KEY_FROM_AUTH_SDK = "from_auth_sdk"
        private const val KEY_HAS_VALID_TOKEN = "hasValidToken"
        private const val KEY_PREFER_PHONISH_AUTH =
            "prefer_phonish_auth"
        private const val KEY_PROVIDER = "provider"
        private const val KEY_REG_ORIGIN = "reg_origin"
        private const val KEY_SESSION_HASH = "session_hash"
        private const val KEY_SOURCE = "source"
    }

    /**
     * Each analyticsName becomes the last segment of the id built from EVENT_ID_PATTERN.
     */
    enum class Event(
        val analyticsName: String
    ) {
        OPEN_SCREEN("open"),
        CLOSE_SCREEN("close"),
        BACK_PRESSED("back"),
        NEXT_PRESSED("next"),
        SCREEN_SUCCESS("screen_success"),
        REGISTRATION("create_account"),
        FORGOT_LOGIN("forgot_login"),
        CHANGE_LOGIN("change_login"),
        SOCIAL_AUTH_START("social"),
        SOCIAL_AUTH_SUCCESS("social.success"),
        ACCOUNT_SELECTED("choose_account"),
        ADD_ACCOUNT("add_account"),
        REMOVE_ACCOUNT("remove_account"),
        FORGOT_PASSWORD("forgot_password"),
        RESEND_SMS("send_again"),
        EULA_CLICKED("legal"),
        EXISTING_SUGGESTION_SELECTED("select_account"),
        CONFIDENTIAL_CLICKED("confidential"),
        MONEY_EULA_CLICKED("money_legal"),
        TAXI_EULA_CLICKED("taxi_legal"),
        SMS_RETRIEVER_TRIGGERED("get_sms_from_retriever"),
        AUTH_SUCCESS("auth_success"),
        SOCIAL_REGISTRATION_SKIP("social_registration_skip"),
        EXTERNAL_ACTION_AUTH("external_action_auth"),
        EXTERNAL_ACTION_AUTH_SUCCESS("external_action_auth_success"),
        EXTERNAL_ACTION_AUTH_CANCEL("external_action_auth_cancel"),
        SUCCESS_CHANGE_PASSWORD("success_change_password"),
        CANCEL_CHANGE_PASSWORD("cancel_change_password"),
        SMARTLOCK_IMPORT_SUCCESS("smartlock_import_success"),
        AUTH_MAGIC_LINK_PRESSED("auth_magic_link_pressed"),
        AUTH_BY_SMS_CODE_BUTTON_PRESSED("auth_by_sms_code_button_pressed"),
        REGISTRATION_MAGIC_LINK_PRESSED("registration_magic_link_pressed"),
        SKIP("skip"),
        PORTAL_AUTH_CLICK("portal_auth_click"),
        USE_SMS_CLICK("use_sms_click"),
        WEBAM_SMS_RECEIVED("webam_sms_received")
    }

    /**
     * toBundle stores the ordinal of currentScreen. Inserting, removing or reordering entries
     * therefore changes which screen a saved bundle restores to. analyticsName is the middle
     * segment of the event id.
     */
    enum class Screen(
        val analyticsName: String
    ) {
        NONE("none"),
        IDENTIFIER("identifier"),
        CAROUSEL("carousel"),
        PASSWORD_ENTRY("password"),
        PASSWORD_CREATION("credentials"),
        ACCOUNT_NOT_FOUND("account_not_found"),
        PHONE_ENTRY("phone"),
        SMS_CODE_ENTRY("smscode"),
        CALL_CONFIRM_ENTRY("call_confirm"),
        PERSONAL_INFO_ENTRY("name"),
        CAPTCHA_ENTRY("captcha"),
        SUGGEST_ACCOUNT("accountsuggest"),
        TOTP("totp"),
        RELOGIN("relogin"),
        SOCIAL_REG_START("social.reg.start"),
        SOCIAL_REG_USERNAME("social.reg.username"),
        SOCIAL_REG_PHONE("social.reg.phone"),
        SOCIAL_REG_SMSCODE("social.reg.smscode"),
        SOCIAL_REG_CREDENTIALS("social.reg.credentials"),
        SOCIAL_REG_CHOOSE_LOGIN("social.reg.choose_login"),
        SOCIAL_REG_CHOOSE_PASSWORD("social.reg.choose_password"),
        BIND_PHONE_NUMBER("bind_phone.number"),
        BIND_PHONE_SMS(
            "bind_phone.sms"
        ),
        EXTERNAL_ACTION("external_action"),
        CHOOSE_LOGIN("choose_login"),
        CHOOSE_PASSWORD("choose_password"),
        LITE_ACCOUNT_INTRO("lite_account_intro"),
        LITE_ACCOUNT_REGISTRATION("lite_account_registration"),
        LITE_ACCOUNT_MESSAGE_SENT("lite_account_message_sent"),
        LITE_ACCOUNT_APPLINK_LANDING("lite_account_applink_landing"),
        LITE_REG_PHONE("lite_reg.phone"),
        LITE_REG_SMSCODE("lite_reg.smscode"),
        LITE_REG_USERNAME("lite_reg.username"),
        LITE_REG_PASSWORD(
            "lite_reg.password"
        ),
        AUTH_BY_SMS_CODE("auth_by_sms_code"),
        NEOPHONISH_LEGAL("neophonish_legal"),
        NEOPHONISH_AUTH_SMS_CODE_ENTRY("neophonish_auth_smscode"),
        TURBO_AUTH("turbo_auth"),
        SOCIAL("social"),
        NATIVE_TO_BROWSER_AUTH("native_to_browser_auth"),
        WEBAM("webam"),
        AUTH_VIA_QR(
            "auth_via_qr"
        ),
        SHOW_AUTH_CODE("show_auth_code"),
        SAML_SSO_AUTH("saml_sso_auth"),
        ACCOUNT_UPGRADE("saml_sso_auth")
    }
}
