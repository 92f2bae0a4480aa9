/*
 * Defers one of fourteen actions on a stored target until a thread runs this Runnable. The type
 * chosen at construction picks the branch, and the target is cast to the type that branch needs
 * only when run executes.
 */
package app.dispatch;

import a6.v;
import a6.v$a;

import com.inmobi.media.m1_2;
import com.inmobi.media.m8_2;
import com.ironsource.a7_2;
import com.ironsource.environment.thread.IronSourceThreadManager;
import com.my.target.common.views.StarsRatingView;
import com.my.tracker.obfuscated.p_2;
import com.my.tracker.obfuscated.w_2;
import com.unity3d.services.ads.operation.load.LoadModuleDecoratorTimeout;
import com.unity3d.services.ads.operation.load.LoadOperationState;
import com.yandex.div.core.view2.DivVisibilityActionTracker;
import com.yandex.div.histogram.DefaultTaskExecutor;
import com.yandex.passport.internal.ui.authsdk.AuthSdkPresenter;
import com.yandex.passport.internal.widget.TemporaryErrorView;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;

import n6.d_2;

/**
 * Runs the action selected by {@code type} on the stored target object.
 */
public final class ObjectRunnable implements Runnable {
    public final Object target;
    public final int type;

    public ObjectRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void run() {
        // A target whose class does not match the branch fails with ClassCastException on the
        // running thread.
        switch (this.type) {
            case 0 -> m1_2.e((m1_2) target);
            case 1 -> m8_2.b((WeakReference) target);
            case 2 -> {
                var latch = (CountDownLatch) target;
                var manager = IronSourceThreadManager.INSTANCE;
                // Releasing the latch lets any thread blocked in await on it continue.
                latch.countDown();
            }
            case 3 -> {
                var listener = (a7_2) target;
                listener.onUIReady();
            }
            case 4 -> StarsRatingView.a((StarsRatingView) target);
            case 5 -> p_2.o((p_2) target);
            case 6 -> w_2.b((w_2) target);
            case 7 -> LoadModuleDecoratorTimeout.a((LoadOperationState) target);
            case 8 -> v$a.g((v) target);
            case 9 -> d_2.f((d_2) target);
            case 10 -> DivVisibilityActionTracker.a((DivVisibilityActionTracker) target);
            case 11 -> DefaultTaskExecutor.a((kotlin.jvm.functions.Function0) target);
            case 12 -> AuthSdkPresenter.runStatesInBackground((AuthSdkPresenter) target);
            // Every type from 13 up, and any negative type, hides the TemporaryErrorView.
            default -> ((TemporaryErrorView) target).hide();
        }
    }
}
