/*
 * Singleton function reference that turns WebCaseParams into a new MailWebCase through its
 * one-argument constructor.
 */
package com.yandex.passport.internal.ui.webview.webcases;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import z9.k_2;

public final class MailWebCaseCreator extends FunctionReferenceImpl implements Function1 {
    public static final MailWebCaseCreator INSTANCE = new MailWebCaseCreator();

    public MailWebCaseCreator() {
        super(1, MailWebCase.class, "<init>", "<init>(Lcom/yandex/passport/internal/ui/webview/webcases/WebCaseParams;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        // Callers must pass WebCaseParams, since a different type fails here with
        // ClassCastException, and each successful call returns a distinct MailWebCase.
        WebCaseParams webCaseParams = (WebCaseParams) obj;
        k_2.h(webCaseParams, "p0");
        return new MailWebCase(webCaseParams);
    }
}
