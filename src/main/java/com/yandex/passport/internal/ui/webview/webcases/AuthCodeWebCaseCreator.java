/*
 * Holds one shared Kotlin constructor reference that builds an AuthCodeWebCase from WebCaseParams,
 * so creation can be passed around as a one-argument function.
 */
package com.yandex.passport.internal.ui.webview.webcases;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class AuthCodeWebCaseCreator extends FunctionReferenceImpl implements Function1 {
    public static final AuthCodeWebCaseCreator INSTANCE = new AuthCodeWebCaseCreator();

    public AuthCodeWebCaseCreator() {
        super(1, AuthCodeWebCase.class, "<init>", "<init>(Lcom/yandex/passport/internal/ui/webview/webcases/WebCaseParams;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        WebCaseParams webCaseParams = (WebCaseParams) obj;
        // The cast lets null through, so this check is what rejects a missing argument.
        Intrinsics.checkNotNullParameter(webCaseParams, "p0");
        return new AuthCodeWebCase(webCaseParams);
    }
}
