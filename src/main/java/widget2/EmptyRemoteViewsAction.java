/*
 * A shared RemoteViews action that changes nothing; it only rejects a null receiver and returns
 * Unit, for callers that need an action but have no update to apply.
 */
package widget2;

import android.widget.RemoteViews;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class EmptyRemoteViewsAction extends Lambda implements Function1 {
    public static final EmptyRemoteViewsAction INSTANCE = new EmptyRemoteViewsAction();

    public EmptyRemoteViewsAction() {
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        Intrinsics.checkNotNullParameter((RemoteViews) receiver, "$this$null");
        return Unit.INSTANCE;
    }
}
