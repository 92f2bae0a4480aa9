/*
 * Shows a content view in a PopupWindow anchored at the bottom centre of the activity's main
 * container, over a dim background view that fades to 0.4 alpha. The constructor wires the dim
 * view's click listener, builds the window and picks its enter and exit transition. show adjusts
 * the content to the current orientation, opens the window, starts the dim fade and calls onShown.
 * It reports any exception through YandexMetrica instead of throwing. scheduleDismiss posts an
 * IndexedRunnable on the dim view after the same 300 ms that the transitions last.
 */
package app.popup;

import android.app.Activity;
import android.transition.Fade;
import android.transition.Slide;
import android.transition.Visibility;
import android.view.View;
import android.widget.PopupWindow;

import app.checks.ParameterChecks;

import app.dispatch.IndexedRunnable;

import app.filecache.GravityMapper;

import app.layout.PopupLayout;

import com.yandex.metrica.YandexMetrica;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import ru.yandex.genregames.role.R;

public final class PopupController {
   public final Activity activity;
   public final boolean cancelable;
   public final View content;
   public final View dimView;
   public Function0<Unit> onCancel;
   public final Function0<Unit> onDismiss;
   public final Function0<Unit> onShown;
   public boolean visible;
   public final PopupWindow window;

   public PopupController(Activity activity, View content, Function0<Unit> onDismiss, Function0<Unit> onShown) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      ParameterChecks.checkParameter(1, "transitionAnimation");
      this.activity = activity;
      this.content = content;
      this.onDismiss = onDismiss;
      this.onShown = onShown;
      // cancelable and visible both start true, and no method in this class changes them.
      this.cancelable = true;
      // Mutable, so callers can replace the no-op default after construction.
      this.onCancel = NoOpAction.INSTANCE;
      this.visible = true;
      View dimBackground = activity.findViewById(R.id.dim_background);
      dimBackground.setOnClickListener(new androidx.navigation.b_2(this, 15));
      this.dimView = dimBackground;
      PopupWindow popupWindow = new PopupWindow(activity);
      popupWindow.setBackgroundDrawable(null);
      popupWindow.setContentView(content);
      // zeroBased(1) is 0, so the Slide branch below is the one taken; the Fade branch and the
      // exception handle other codes.
      int zeroBased = GravityMapper.zeroBased(1);
      Visibility fade = null;
      if (zeroBased != 0) {
         if (zeroBased != 1) {
            throw new NoWhenBranchMatchedException();
         }
         fade = new Fade();
         fade.setDuration(300);
      } else {
         Slide slide = new Slide();
         // 300 ms matches the dim fade in show and the delay in scheduleDismiss.
         slide.setDuration(300);
         // Gravity.BOTTOM
         slide.setSlideEdge(80);
         fade = slide;
      }
      // One transition object serves both directions, so the popup slides in from the bottom edge
      // and slides back out to it.
      popupWindow.setEnterTransition(fade);
      popupWindow.setExitTransition(fade);
      this.window = popupWindow;
   }

   public static void show(PopupController popup) {
      try {
         // Runs before showAtLocation, so the content is already adjusted when the window opens.
         PopupLayout.adjustForOrientation(popup.content, popup.activity.getResources().getConfiguration().orientation);
         // Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL
         popup.window.showAtLocation((View) popup.activity.findViewById(R.id.main_container), 81, 0, 0);
         // dimView may be GONE, as HideOnAnimationEnd leaves it, so it is made visible before its
         // alpha is animated.
         popup.dimView.setVisibility(View.VISIBLE);
         // DimFadeListener fixes alpha at 0.4 whether this fade ends or is cancelled.
         popup.dimView.animate().alpha(0.4f).setDuration(300).setListener(new DimFadeListener(popup)).start();
         popup.onShown.invoke();
      } catch (Exception e) {
         // When this catch runs, onShown has not been called, and dimView may already be visible
         // if the failure came after it was shown.
         YandexMetrica.reportError("popup can't open", e.getMessage(), e);
      }
   }

   public final void scheduleDismiss() {
      // postDelayed on dimView runs the IndexedRunnable, built with this controller and index 4,
      // on the UI thread after 300 ms.
      this.dimView.postDelayed(new IndexedRunnable(this, 4), 300);
   }
}
