/*
 * Checks that the delete-forever activity and its extras are non-null, then reads a Uid from the
 * extras through Uid.Companion.fromBundle.
 */
package com.yandex.passport.internal.ui.challenge.delete;

import android.os.Bundle;

import args.BaseArgs;

import com.yandex.passport.internal.entities.Uid;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteForeverArgs extends BaseArgs {
    public DeleteForeverArgs(DeleteForeverActivity deleteForeverActivity, Bundle extras) {
        super(deleteForeverActivity);
        Intrinsics.checkNotNullParameter(deleteForeverActivity, "deleteForeverActivity");
        Intrinsics.checkNotNullParameter(extras, "extras");
        Uid.Companion.fromBundle(extras);
    }
}
