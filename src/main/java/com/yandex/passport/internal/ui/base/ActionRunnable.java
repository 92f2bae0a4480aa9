/*
 * Wraps one of two deferred actions in a Runnable. Id 0 runs the view-created callback of a
 * bottom-sheet fragment. Any other id rethrows a stored RuntimeException on whichever thread runs
 * it.
 */
package com.yandex.passport.internal.ui.base;

import com.yandex.passport.internal.ErrorHandler;

import kotlin.jvm.internal.Intrinsics;

public final class ActionRunnable implements Runnable {
    public final int actionId;
    public final Object target;

    public ActionRunnable(Object obj, int i) {
        this.actionId = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // actionId selects which deferred action this runnable performs
        switch (this.actionId) {
            case 0:
                BaseBottomSheetDialogFragment.runViewCreatedLambda((BaseBottomSheetDialogFragment) this.target);
                return;
            default:
                // For any id but 0 the target must be a RuntimeException, or this cast fails with
                // ClassCastException.
                RuntimeException exception = (RuntimeException) this.target;
                ErrorHandler errorHandler = ErrorHandler.INSTANCE;
                Intrinsics.checkNotNullParameter(exception, "$exception");
                throw exception;
        }
    }
}
