package m0;

import android.view.View;

import app.popup.PopupController;
import app.rateus.RateUsContext;

/**
 * R8-merged click listeners of the app: the kind picks the caller's body, b and c are its
 * captures.
 */
public final class n_2 implements View.OnClickListener {
    public final Object b;
    public final Object c;
    public final int kind;

    public n_2(Object b, Object c, int kind) {
        this.b = b;
        this.c = c;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Only kind 5 is handled. Any other kind throws on click, not at construction.
        switch (this.kind) {
            case 5: {
                // The feedback popup's cancel button: reported as closed by it, then dismissed.
                RateUsContext context = (RateUsContext) this.b;
                // The casts throw if the captures were passed in the other order.
                PopupController popup = (PopupController) this.c;
                // The close is reported before the dismissal is scheduled.
                context.analytics.reportFeedbackClosed("cancel button");
                popup.scheduleDismiss();
                return;
            }
            default:
                throw new IllegalStateException("Unknown listener kind " + this.kind);
        }
    }
}
