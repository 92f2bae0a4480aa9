/*
 * Listener for the dim view's fade started by PopupController.show. Whether the animation ends or
 * is cancelled, it pins the dim view's alpha at 0.4, the fade's target. An interrupted fade
 * therefore does not leave the dim layer at a partial alpha.
 */
package app.popup;

import android.animation.Animator;

import kotlin.jvm.internal.Intrinsics;

public final class DimFadeListener implements Animator.AnimatorListener {
   public final PopupController popup;

   public DimFadeListener(PopupController popupController) {
      this.popup = popupController;
   }

   @Override
   public final void onAnimationCancel(Animator a) {
      Intrinsics.checkNotNullParameter(a, "a");
      this.popup.dimView.setAlpha(0.4f);
   }

   @Override
   public final void onAnimationEnd(Animator a) {
      Intrinsics.checkNotNullParameter(a, "a");
      this.popup.dimView.setAlpha(0.4f);
   }

   @Override
   public final void onAnimationRepeat(Animator a) {
      Intrinsics.checkNotNullParameter(a, "a");
   }

   @Override
   public final void onAnimationStart(Animator a) {
      Intrinsics.checkNotNullParameter(a, "a");
   }
}
