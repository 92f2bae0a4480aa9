/*
 * Receives exit actions from the sloth UI and, for some of them, finishes the activity it was
 * built with.
 */
package com.yandex.passport.internal.ui.sloth.menu;

import android.app.Activity;

import com.yandex.passport.sloth.ui.ExitAction;
import com.yandex.passport.sloth.ui.dependencies.WishConsumer;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class UserMenuCloseHandler implements WishConsumer {

    @NotNull
    public final Activity activity;

    public UserMenuCloseHandler(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }

    // The first two exit actions close the activity; the rest are ignored
    @Override
    public final void onAction(ExitAction action) {
        // Matching is by position in ExitAction's declaration, not by name, so reordering or
        // inserting constants there changes which actions finish the activity; a null action
        // throws NullPointerException.
        int ordinal = action.ordinal();
        if (ordinal == 0 || ordinal == 1) {
            activity.finish();
        }
    }
}
