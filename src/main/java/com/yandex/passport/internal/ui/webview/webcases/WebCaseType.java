/*
 * Names each flow of the web screen and holds the function that builds its WebCase from a
 * WebCaseParams. WebCaseFactory.create is where that function is invoked.
 */
package com.yandex.passport.internal.ui.webview.webcases;

import kotlin.jvm.functions.Function1;

/**
 * The flows WebViewActivity can show, each with the constructor of its web case.
 */
public enum WebCaseType {
    WEB_RESTORE_PASSWORD(LoginWebCaseCreator.INSTANCE),
    CHANGE_PASSWORD(FinishWebCaseCreator.INSTANCE),
    RETURN_URL(ReturnUrlWebCaseCreator.INSTANCE),
    EXTERNAL_URL(ExternalUrlWebCaseCreator.INSTANCE),
    POPUP(PopupWebCaseCreator.INSTANCE),
    SOCIAL_AUTH(SocialWebCaseCreator.INSTANCE),
    SMS(SmsWebCaseCreator.INSTANCE),
    RELOGIN(RelogWebCaseCreator.INSTANCE),
    MAIL_OAUTH(MailWebCaseCreator.INSTANCE),
    SHOW_AUTH_CODE(ShowAuthCodeWebCaseCreator.INSTANCE),
    CLOSE(CloseWebCaseCreator.INSTANCE),
    VIEW_LEGAL(UrlWebCaseCreator.INSTANCE),
    NATIVE_SOCIAL_AUTH(AuthCodeWebCaseCreator.INSTANCE);

    /**
     * Invoked with new params on every create call, so the params of one flow are never handed to
     * another.
     */
    public final Function1<WebCaseParams, WebCase> creator;

    WebCaseType(Function1 creator) {
        this.creator = creator;
    }
}
