/*
 * Runs a callback when the keyboard reports action id 6 on a TextView, and reports the action as
 * handled only in that case.
 */
package com.yandex.passport.internal.ui.util;

import android.view.KeyEvent;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ImeActionListener implements TextView.OnEditorActionListener {
    public final Function0<Unit> onAction;

    public ImeActionListener(Function0<Unit> onAction) {
        this.onAction = onAction;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        boolean handled = false;
        // 6 is EditorInfo.IME_ACTION_DONE
        if (actionId == 6) {
            this.onAction.invoke();
            handled = true;
        }
        if (handled) {
            return true;
        }
        // Any other action id returns false so the TextView applies its default handling.
        return false;
    }
}
