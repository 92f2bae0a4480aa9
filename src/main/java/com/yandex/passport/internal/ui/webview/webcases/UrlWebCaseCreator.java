/*
 * Holds one shared Kotlin constructor reference that turns WebCaseParams into a UrlWebCase, for
 * use wherever a one-argument factory is expected.
 */
package com.yandex.passport.internal.ui.webview.webcases;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class UrlWebCaseCreator extends FunctionReferenceImpl implements Function1 {
    public static final UrlWebCaseCreator INSTANCE = new UrlWebCaseCreator();

    public UrlWebCaseCreator() {
        super(1, UrlWebCase.class, "<init>", "<init>(Lcom/yandex/passport/internal/ui/webview/webcases/WebCaseParams;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        WebCaseParams webCaseParams = (WebCaseParams) obj;
        // A wrongly typed argument already fails at the cast, and a null one fails here.
        Intrinsics.checkNotNullParameter(webCaseParams, "p0");
        return new UrlWebCase(webCaseParams);
    }
}
