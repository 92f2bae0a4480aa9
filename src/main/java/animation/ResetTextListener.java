/*
 * Puts resetText back on holder.titleView and calls onFinished when the animation it listens to
 * ends or is cancelled. After a normal end it restarts animator, so the animation repeats until it
 * is cancelled.
 */
package animation;

import android.animation.Animator;
import android.animation.ValueAnimator;

import kotlin.Unit;

import android.animation.AnimatorListenerAdapter;

import kotlin.jvm.functions.Function0;

public final class ResetTextListener extends AnimatorListenerAdapter {
    public final WelcomeView holder;
    public final String resetText;
    public final Function0<Unit> onFinished;
    public final ValueAnimator animator;
    private boolean cancelled;

    public ResetTextListener(
            WelcomeView holder,
            String resetText,
            Function0<Unit> onFinished,
            ValueAnimator animator
    ) {
        this.holder = holder;
        this.resetText = resetText;
        this.onFinished = onFinished;
        this.animator = animator;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        holder.titleView.setText(resetText);
        // Alpha is restored to 1 only on cancel, so a cancel part way through still leaves the
        // title fully opaque.
        holder.titleView.setAlpha(1.0F);
        cancelled = true;
        onFinished.invoke();
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // ValueAnimator.cancel() reports onAnimationCancel and then onAnimationEnd. The flag turns
        // that one end call into a no-op, so onFinished runs once and the animator is not
        // restarted.
        if (cancelled) {
            cancelled = false;
            return;
        }
        holder.titleView.setText(resetText);
        onFinished.invoke();
        // Restarting from the end callback loops the animation until cancel() is called.
        animator.start();
    }
}
