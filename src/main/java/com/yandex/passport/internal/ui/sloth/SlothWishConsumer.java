/*
 * Reacts to exit actions from the sloth UI by finishing the activity it holds.
 */
package com.yandex.passport.internal.ui.sloth;

import android.app.Activity;

import com.yandex.passport.sloth.ui.ExitAction;
import com.yandex.passport.sloth.ui.dependencies.WishConsumer;

import kotlin.jvm.internal.Intrinsics;

public final class SlothWishConsumer implements WishConsumer {

    public final Activity activity;

    public SlothWishConsumer(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }

    @Override
    public final void onAction(ExitAction action) {
        // Dispatch uses the ExitAction ordinal: the constants at positions 0 and 1 finish the
        // activity, and any other ordinal is ignored. Reordering that enum changes this behaviour.
        switch (action.ordinal()) {
            case 0: //fall through
            case 1:
                activity.finish();
                break;
        }
    }

}
