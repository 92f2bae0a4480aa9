/*
 * Receives an AlertDialog and posts a NumericValueUpdater on the holder's item view with a 50 ms
 * delay. Later, on the main thread, the dialog's numeric field is filled with the int setting's
 * value. invoke itself returns Unit at once, without touching the dialog.
 */
package com.yandex.passport.internal.flags.experiments;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.yandex.passport.internal.flags.IntFlag;

public final class DialogPostAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ExperimentsInternalTestActivity.FlagViewHolder holder;
    public final ExperimentsInternalTestActivity.FlagWithValue<IntFlag, Integer> setting;

    public DialogPostAction(ExperimentsInternalTestActivity.FlagViewHolder itemHolder,
            ExperimentsInternalTestActivity.FlagWithValue<IntFlag, Integer> intSetting) {
        super(1);
        this.holder = itemHolder;
        this.setting = intSetting;
    }

    @Override
    public final Object invoke(Object obj) {
        AlertDialog alertDialog = (AlertDialog) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(alertDialog, "dialog");
        View view = this.holder.itemView;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "itemView");
        // The update runs after invoke returns, not inside it. If the dialog still has no numeric
        // field by then, NumericValueUpdater skips the write.
        view.postDelayed(new NumericValueUpdater(alertDialog, setting), 50L);
        return kotlin.Unit.INSTANCE;
    }
}
