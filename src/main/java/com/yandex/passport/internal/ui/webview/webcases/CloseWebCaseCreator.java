/*
 * Singleton Kotlin function reference to the CloseWebCase constructor, so that constructor can be
 * passed around as a Function1 taking WebCaseParams.
 */
package com.yandex.passport.internal.ui.webview.webcases;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import z9.k_2;

public final class CloseWebCaseCreator extends FunctionReferenceImpl implements Function1 {
    public static final CloseWebCaseCreator INSTANCE = new CloseWebCaseCreator();

    public CloseWebCaseCreator() {
        super(1, CloseWebCase.class, "<init>", "<init>(Lcom/yandex/passport/internal/ui/webview/webcases/WebCaseParams;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not WebCaseParams fails this cast with ClassCastException before
        // anything is built.
        WebCaseParams webCaseParams = (WebCaseParams) obj;
        k_2.h(webCaseParams, "p0");
        return new CloseWebCase(webCaseParams);
    }
}
