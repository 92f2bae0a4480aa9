package app.dispatch;

import app.popup.HideOnAnimationEnd;
import app.popup.PopupController;

/**
 * R8-merged runnables of the app: the kind picks the caller's body, the target is its capture.
 */
public final class IndexedRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public IndexedRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Only kind 4 has a body; any other kind throws instead of silently doing nothing.
        switch (this.kind) {
            case 4: {
                // A popup's delayed dismissal: the window leaves with its exit transition, the dim
                // fades out unless the next popup keeps it (visible is cleared then), and the
                // popup's cancel action runs last.
                PopupController popup = (PopupController) this.target;
                popup.window.dismiss();
                // When visible is cleared, the dim is left for the next popup and not faded.
                if (popup.visible) {
                    // A 300 ms fade; HideOnAnimationEnd runs once it finishes.
                    popup.dimView.animate().alpha(0.0f).setDuration(300).setListener(new HideOnAnimationEnd(popup)).start();
                }
                // Runs after dismiss, so the cancel action sees the window already gone.
                popup.onCancel.invoke();
                return;
            }
            default:
                throw new IllegalStateException("no action of kind " + this.kind);
        }
    }
}
