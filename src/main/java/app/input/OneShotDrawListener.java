/*
 * Runs an action once, on the first draw pass of a view. It passes RemoveDrawListenerAction to its
 * base class, so detaching it removes it as a draw listener from the view's observer.
 */
package app.input;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

import metrics.MetricsSettings;

public final class OneShotDrawListener extends ViewTreeListenerBinding implements ViewTreeObserver.OnDrawListener {
    public final Function0<Unit> action;
    /**
     * Cleared before the action runs, so later draw passes skip the action even while removal is
     * still pending.
     */
    public boolean pending = true;

    public OneShotDrawListener(View view, Function0 action, DefaultConstructorMarker marker) {
        super(view, RemoveDrawListenerAction.instance);
        this.action = action;
    }

    @Override
    public final void onDraw() {
        if (this.pending) {
            this.pending = false;
            this.action.invoke();
        }
        // the listener cannot be removed while the draw pass is running, so removal is posted
        new Handler(Looper.getMainLooper()).post(new MetricsSettings(this, 3));
    }
}
