package app.popup;

import android.animation.Animator;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base listener that ignores its callbacks. Only onAnimationCancel and onAnimationEnd can be
 * overridden, because the others are final.
 */
public class SilentAnimatorListener implements Animator.AnimatorListener {
   @Override
   public void onAnimationCancel(Animator animator) {
      Intrinsics.checkNotNullParameter(animator, "animator");
   }

   @Override
   public void onAnimationEnd(Animator animator) {
      Intrinsics.checkNotNullParameter(animator, "animator");
   }

   @Override
   public final void onAnimationRepeat(Animator animator) {
      Intrinsics.checkNotNullParameter(animator, "animator");
   }

   @Override
   public final void onAnimationStart(Animator animator) {
      Intrinsics.checkNotNullParameter(animator, "animator");
   }
}
