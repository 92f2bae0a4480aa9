/*
 * Turns an exit from the sloth UI into a bouncer action and hands it to the wish source.
 * ExitAction ordinal 0 becomes Cancel and ordinal 1 becomes Retry, and any other ordinal throws.
 */
package com.yandex.passport.internal.ui.bouncer.sloth;

import android.app.Activity;

import com.yandex.passport.internal.ui.bouncer.BouncerWishSource;
import com.yandex.passport.internal.ui.bouncer.model.BouncerAction2;
import com.yandex.passport.sloth.ui.ExitAction;
import com.yandex.passport.sloth.ui.dependencies.WishConsumer;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public final class BouncerSlothDependencies implements WishConsumer {
    public final Activity activity;
    public final BouncerWishSource wishSource;

    public BouncerSlothDependencies(Activity activity, BouncerWishSource wishSource) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(wishSource, "wishSource");
        this.activity = activity;
        this.wishSource = wishSource;
    }

    @Override public final void onAction(ExitAction exitAction) {
        BouncerAction2 action;
        // The mapping is by declaration position in ExitAction, so reordering its constants
        // changes which action is sent.
        int ordinal = exitAction.ordinal();
        if (ordinal == 0) {
            action = BouncerAction2.Cancel.INSTANCE;
        } else if (ordinal == 1) {
            action = BouncerAction2.Retry.INSTANCE;
        } else {
            // A new ExitAction constant lands here and throws NoWhenBranchMatchedException until
            // it gets its own branch.
            throw new NoWhenBranchMatchedException();
        }
        // Reached only after a branch has chosen Cancel or Retry.
        this.wishSource.sendAction(action);
    }
}
