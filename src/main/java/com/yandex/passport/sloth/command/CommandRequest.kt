package com.yandex.passport.sloth.command

/**
 * The commands the page may send, by the method name it writes in a message. The order is the one
 * JsCommandParser and the performer binders switch on: a constant's ordinal picks its data type
 * (CommandDataN for ordinal N, Unit for the others).
 */
enum class CommandRequest(val methodName: String) {
    /**
     * Add constants only at the end: reordering shifts ordinals, and with them the CommandDataN
     * each command decodes.
     */
    READY("ready"),
    SEND_METRICS("sendMetrics"),
    GET_SMS("getSms"),
    GET_SMS_DEBUG("getSmsDebug"),
    REQUEST_LOGIN_CREDENTIALS("requestLoginCredentials"),
    SAVE_LOGIN_CREDENTIALS("saveLoginCredentials"),
    SOCIAL_AUTH("socialAuth"),
    FINISH_WITH_ITEM("finishWithItem"),
    REQUEST_MAGIC_LINK_PARAMS("requestMagicLinkParams"),
    GET_PHONE_REGION_CODE("getPhoneRegionCode"),
    REQUEST_SAVED_EXPERIMENTS("requestSavedExperiments"),
    SAML_SSO_AUTH("samlSsoAuth"),
    CLOSE("close"),
    SHOW_DEBUG_INFO("showDebugInfo"),
    STORE_PHONE_NUMBER("storePhoneNumber"),
    GET_CUSTOM_EULA_STRINGS("getCustomEulaStrings"),
    FINISH_WITH_URL("finishWithUrl"),
    REQUEST_PHONE_NUMBER_HINT("requestPhoneNumberHint"),
    CHOOSE_ACCOUNT("chooseAccount"),
    BEGIN_CHANGE_PASSWORD_FLOW("beginChangePasswordFlow"),
    PING("ping"),
    GET_XTOKEN_CLIENT_ID("getXTokenClientId"),
    GET_OTP("getOtp"),
    DELETED_ACCOUNT_AUTH("deletedAccountAuth"),
    SET_POPUP_SIZE("setPopupSize"),
    STUB("stub");

    /**
     * The first constant whose name matches exactly wins, so method names must stay unique;
     * matching is case-sensitive, and "Ready" gives null.
     */
    companion object {
        /** The command a message names, or null for a method this engine does not know. */
        @JvmStatic
        fun from(methodName: String): CommandRequest? = values().firstOrNull { it.methodName == methodName }
    }
}
