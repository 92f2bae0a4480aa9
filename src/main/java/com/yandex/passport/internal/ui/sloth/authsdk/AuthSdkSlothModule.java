package com.yandex.passport.internal.ui.sloth.authsdk;

import android.os.Bundle;

import com.yandex.passport.internal.ui.sloth.SlothParamsModule;

import kotlin.jvm.internal.Intrinsics;

/**
 * Dagger module of the auth SDK sloth activity: the activity and the sloth parameters from its
 * extras.
 */
public final class AuthSdkSlothModule extends SlothParamsModule {
    public final AuthSdkSlothActivity activity;

    public AuthSdkSlothModule(AuthSdkSlothActivity activity, Bundle extras) {
        // super must run first, so missing sloth parameters fail before the activity is checked.
        super(extras);
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }
}
