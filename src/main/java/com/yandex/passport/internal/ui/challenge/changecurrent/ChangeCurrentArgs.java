/*
 * Checks that the set-current-account activity and its extras are non-null, then reads a Uid from
 * those extras through Uid.Companion.fromBundle.
 */
package com.yandex.passport.internal.ui.challenge.changecurrent;

import android.os.Bundle;

import args.BaseArgs;

import com.yandex.passport.internal.entities.Uid;

import kotlin.jvm.internal.Intrinsics;

public final class ChangeCurrentArgs extends BaseArgs {
    public ChangeCurrentArgs(SetCurrentAccountActivity activity, Bundle extras) {
        super(activity);
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(extras, "extras");
        Uid.Companion.fromBundle(extras);
    }
}
