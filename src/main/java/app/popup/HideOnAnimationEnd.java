/*
 * Listener that takes a PopupController's dim view out of layout when its animation ends or is
 * cancelled. The repeat and start callbacks only check their argument.
 */
package app.popup;

import android.animation.Animator;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class HideOnAnimationEnd implements Animator.AnimatorListener {
   public final PopupController popup;

   public HideOnAnimationEnd(PopupController popupController) {
      this.popup = popupController;
   }

   @Override
   public final void onAnimationCancel(Animator a) {
      Intrinsics.checkNotNullParameter(a, "a");
      // A cancelled fade still takes the dim layer out of layout.
      this.popup.dimView.setVisibility(View.GONE);
   }

   @Override
   public final void onAnimationEnd(Animator a) {
      Intrinsics.checkNotNullParameter(a, "a");
      // GONE rather than INVISIBLE, so the dim layer no longer takes up layout space.
      this.popup.dimView.setVisibility(View.GONE);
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
