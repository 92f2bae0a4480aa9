/*
 * Sends a touch event to one of two static handlers chosen by type, with the stored target cast at
 * touch time.
 */
package app.dispatch;

import android.view.MotionEvent;
import android.view.View;

import com.inmobi.media.q3_2;

/**
 * Touch listener that forwards the event to the handler selected by {@code type}.
 */
public final class TouchListener implements View.OnTouchListener {
    public final Object target;
    public final int type;

    public TouchListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // The handler's boolean is returned as is, and Android reads it to decide whether the
        // event was consumed.
        return switch (this.type) {
            case 0 -> q3_2.c((q3_2) target, view, motionEvent);
            default -> com.my.target.e0_2.a((com.my.target.e0_2.e_2) target, view, motionEvent);
        };
    }
}
