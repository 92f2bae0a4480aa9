/*
 * Function reference to the ShowAuthCodeWebCase constructor, shared through INSTANCE so the
 * constructor can serve wherever a Function1 from WebCaseParams is expected.
 */
package com.yandex.passport.internal.ui.webview.webcases;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import z9.k_2;

public final class ShowAuthCodeWebCaseCreator extends FunctionReferenceImpl implements Function1 {
    public static final ShowAuthCodeWebCaseCreator INSTANCE = new ShowAuthCodeWebCaseCreator();

    public ShowAuthCodeWebCaseCreator() {
        // Arity 1 and the descriptor name the single-WebCaseParams constructor that invoke calls
        // below.
        super(1, ShowAuthCodeWebCase.class, "<init>", "<init>(Lcom/yandex/passport/internal/ui/webview/webcases/WebCaseParams;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        WebCaseParams webCaseParams = (WebCaseParams) obj;
        k_2.h(webCaseParams, "p0");
        return new ShowAuthCodeWebCase(webCaseParams);
    }
}
