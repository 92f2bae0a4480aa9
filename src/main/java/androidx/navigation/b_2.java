package androidx.navigation;

import android.view.View;

import app.popup.PopupController;
import com.yandex.passport.internal.ui.domik.litereg.SkipMenuController;

/**
 * R8-merged click listeners of the app: the mode picks the caller's body, the captured object is
 * that caller.
 */
public final class b_2 implements View.OnClickListener {
    public final Object c;
    public final int mode;

    public b_2(Object outer, int mode) {
        this.c = outer;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 9: {
                // The skip button acts like the skip menu item.
                SkipMenuController controller = (SkipMenuController) c;
                // beforeSkip always runs first, then onSkip.
                controller.beforeSkip.invoke();
                controller.onSkip.invoke();
                return;
            }
            case 15: {
                // A tap on the dimmed background cancels a cancelable popup: the popup's dim-click
                // action reports it, then the popup and the dim go away.
                PopupController popup = (PopupController) c;
                // A tap on a non-cancelable popup does nothing.
                if (popup.cancelable) {
                    // The dismiss callback runs before the popup is scheduled away.
                    popup.onDismiss.invoke();
                    popup.scheduleDismiss();
                }
                return;
            }
            default:
                // An unknown mode fails only on a tap, not when the listener is made.
                throw new IllegalStateException("Unknown listener mode " + mode);
        }
    }
}
