/*
 * Turns one-finger drags on a view into a pan offset for a panoramic view, rotating each drag by
 * the latest angle received from TouchGestureSource. Touch events go from onTouch to a
 * GestureDetector, which calls back onDown, onScroll and onSingleTapUp here. Rotation updates
 * arrive separately and only replace the stored angle.
 */
package com.yandex.mobile.ads.impl;

import android.content.Context;
import android.graphics.PointF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.BinderThread;
import androidx.annotation.NonNull;

final class RotationGestureListener extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener,
        TouchGestureSource.AngleListener {

    public interface RotationCallback {

    }

    @NonNull
    private final GestureDetector gestureDetector;

    @NonNull
    private final RotationCallback listener;

    private final float scrollScale;

    @NonNull
    private final PointF lastTouchPoint = new PointF();

    @NonNull
    private final PointF offset = new PointF();

    /**
     * Volatile because onRotationUpdate writes it on a binder thread while onScroll reads it on
     * the touch thread. It starts at PI until the first update arrives.
     */
    private volatile float rotationAngle;

    public RotationGestureListener(@NonNull Context context, @NonNull RotationCallback listener) {
        this.listener = listener;
        this.scrollScale = 25.0F;
        gestureDetector = new GestureDetector(context, this);
        rotationAngle = (float) Math.PI;
    }

    @Override
    public boolean onDown(@NonNull MotionEvent e) {
        // Recording the down point makes the first scroll delta measure from where the finger
        // landed. Returning true keeps the detector delivering the rest of the gesture.
        lastTouchPoint.set(e.getX(), e.getY());
        return true;
    }

    @Override
    public boolean onTouch(@NonNull View v, @NonNull MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    @Override
    public boolean onSingleTapUp(@NonNull MotionEvent e) {
        // the callback is always the panoramic view's controller
        return ((PanoramicView.Controller) listener).performClick();
    }

    @Override
    public boolean onScroll(@NonNull MotionEvent e1, @NonNull MotionEvent e2,
                            float distanceX, float distanceY) {
        // Deltas come from the last recorded point, not from distanceX and distanceY, and are
        // divided by 25, so a 50-pixel move becomes 2.
        float dx = (e2.getX() - lastTouchPoint.x) / scrollScale;
        float dy = (e2.getY() - lastTouchPoint.y) / scrollScale;
        lastTouchPoint.set(e2.getX(), e2.getY());
        double angle = rotationAngle;
        float sin = (float) Math.sin(angle);
        float cos = (float) Math.cos(angle);
        // Rotates the delta by the angle. At the initial PI (cos -1, sin about 0), dx 2 adds 2 to
        // offset.x and dy 2 subtracts 2 from offset.y.
        offset.x -= (dx * cos) - (dy * sin);
        offset.y += (dx * sin) + (dy * cos);
        // The vertical offset is clamped to the range -45 to 45; the horizontal offset has no
        // bound.
        offset.y = Math.max(-45.0F, Math.min(45.0F, offset.y));
        ((PanoramicView.Controller) listener).onOffsetChanged(offset);
        return true;
    }

    @Override
    @BinderThread
    public void onRotationUpdate(@NonNull float[] rotationMatrix, float angle) {
        // Stores the negated angle; the rotation matrix argument is not used.
        rotationAngle = -angle;
    }

}
