/*
 * Shows debug information for an activity when the sloth UI asks for it, by handing the stored
 * DebugInfoUtil to a DebugInfoHelper.
 */
package com.yandex.passport.internal.ui.sloth;

import android.app.Activity;

import com.yandex.passport.internal.util.DebugInfoHelper;
import com.yandex.passport.internal.util.DebugInfoUtil;
import com.yandex.passport.sloth.ui.dependencies.SlothDebugInformationDelegate;

import kotlin.jvm.internal.Intrinsics;

public final class DebugInformationDelegate implements SlothDebugInformationDelegate {

    public final DebugInfoUtil debugInfoUtil;

    public DebugInformationDelegate(DebugInfoUtil debugInfoUtil) {
        Intrinsics.checkNotNullParameter(debugInfoUtil, "debugInfoUtil");
        this.debugInfoUtil = debugInfoUtil;
    }

    @Override
    public final void showDebugInformation(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");

        // A new helper is built on each call, so this class keeps no helper between calls; the
        // DebugInfoUtil is the only state passed along.
        DebugInfoHelper debugInfoHelper = new DebugInfoHelper(debugInfoUtil);
        debugInfoHelper.show(activity);
    }

}
