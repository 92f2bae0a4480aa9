package com.yandex.passport.internal.ui.domik;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

/**
 * Fallback handler: it claims every error code and returns no message for any of them.
 */
public final class DefaultDomikErrorHandler extends DomikErrors {
    @Override
    public boolean handlesError(String error) {
        Intrinsics.checkNotNullParameter(error, "errorCode");
        return true;
    }

    @Override
    public String getErrorMessage(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return null;
    }
}
