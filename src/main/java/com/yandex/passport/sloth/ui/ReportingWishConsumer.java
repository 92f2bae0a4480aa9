/*
 * Decorates a WishConsumer so every exit action is also reported. onAction forwards to the wrapped
 * consumer first, then sends a SlothEvent.UiWish through the WishDispatcher.
 */
package com.yandex.passport.sloth.ui;

import com.yandex.passport.sloth.SlothEvent;
import com.yandex.passport.sloth.ui.dependencies.WishConsumer;

import kotlin.jvm.internal.Intrinsics;

public final class ReportingWishConsumer implements WishConsumer {

    public final WishConsumer wrapped;

    public final WishDispatcher reporter;

    public ReportingWishConsumer(WishConsumer wishConsumer, WishDispatcher wishDispatcher) {
        Intrinsics.checkNotNullParameter(wishConsumer, "wrapped");
        Intrinsics.checkNotNullParameter(wishDispatcher, "reporter");
        this.wrapped = wishConsumer;
        this.reporter = wishDispatcher;
    }

    @Override
    public final void onAction(ExitAction exitAction) {
        this.wrapped.onAction(exitAction);
        // The wish text is the enum name, so CANCEL becomes "CANCEL". If the wrapped call throws,
        // nothing is reported.
        this.reporter.sendWish(new SlothEvent.UiWish(exitAction.toString()));
    }
}
