/*
 * One View.OnClickListener that carries several unrelated click actions. The constructor stores a
 * target, an argument and an integer kind, and onClick casts target and argument to the types that
 * kind expects before running the matching action. Callers must pair each kind with objects of
 * those types, or onClick fails with a ClassCastException. ViewExtensionsKt.setClickAction creates
 * kind 0 with the view itself as target and a suspend function as argument.
 */
package app.ui.helpers;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.ironsource.x6_2;
import com.my.target.h4_2;
import com.my.target.w3_2;
import com.yandex.passport.internal.flags.experiments.ExperimentsInternalTestActivity;
import com.yandex.passport.internal.ui.domik.password.PasswordFragment;
import com.yandex.passport.internal.ui.domik.DomikConfig;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function1;
import layout.LayoutUtils;
import app.popup.PopupController;
import app.rateus.PopupHost;
import kotlin.jvm.internal.Intrinsics;
import app.widget.WidgetPinner;

public final class ClickDispatcher implements View.OnClickListener {
    public final Object target;
    public final Object argument;

    public ClickDispatcher(Object target, Object trigger, int kind){
        this.target = target;
        this.argument = trigger;
        this.kind = kind;
    }
    // Selects which of the wrapped click actions onClick runs.
    public final int kind;

    @Override
    public final void onClick(final View view) {
        // Any kind other than 0 to 5 reaches the default branch, which treats the pair as a
        // WidgetPinner and a PopupController.
        switch (kind) {
            case 0:
                View onClick = (View) target;
                Function1 fun = (Function1) argument;
                Intrinsics.checkNotNullParameter(onClick, "$this_onClick");
                Intrinsics.checkNotNullParameter(fun, "$value");
                // The suspend function runs in a new coroutine on the scope LayoutUtils derives
                // from the view's lifecycle owner, with an empty context and default start, so the
                // click returns before the function completes.
                BuildersKt.launch(LayoutUtils.getLifecycleScope(LayoutUtils.findLifecycleOwner(onClick)), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ClickRequest(fun, null));
                return;
            case 1:
                x6_2 owner = (x6_2) target;
                x6_2.b_2 viewName = (x6_2.b_2) argument;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(viewName, "$viewName");
                // If the owner has no listener set, the click is ignored.
                x6_2.a_2 listener = owner.i;
                if (listener != null) {
                    listener.a(viewName);
                    return;
                }
                return;
            case 2:
                h4_2.b((h4_2) target, (w3_2) argument, view);
                return;
            case 3:
                // The experiments screen's "more" button shows the extra controls and hides itself.
                ((ViewGroup) target).setVisibility(View.VISIBLE);
                ((Button) argument).setVisibility(View.GONE);
                return;
            case 4:
                PasswordFragment.onThirdOptionClick((PasswordFragment) target, (DomikConfig) argument, view);
                return;
            case 5:
                PopupHost presenter = (PopupHost) target;
                PopupController popup = (PopupController) argument;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                Intrinsics.checkNotNullParameter(popup, "$popup");
                // The close is reported to analytics before the popup's dismissal is scheduled.
                presenter.analytics.reportClosed("cancel button");
                popup.scheduleDismiss();
                return;
            default:
                ((WidgetPinner) target).onPinConfirmed((PopupController) argument);
                return;
        }
    }
}
