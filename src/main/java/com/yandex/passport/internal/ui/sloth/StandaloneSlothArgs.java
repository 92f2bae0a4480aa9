package com.yandex.passport.internal.ui.sloth;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

/**
 * Arguments of the standalone sloth activity's Dagger subcomponent: the activity and the sloth
 * parameters from its extras.
 */
public final class StandaloneSlothArgs extends SlothParamsModule {
    public final StandaloneSlothActivity activity;

    public StandaloneSlothArgs(StandaloneSlothActivity activity, Bundle extras) {
        // super must run first, so missing sloth parameters fail before the activity is checked.
        super(extras);
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }
}
