/*
 * Dialog show listener, shared through INSTANCE, that fully expands a BottomSheetDialog as it
 * appears and makes the sheet's background transparent. Any other dialog, or a dialog without the
 * design_bottom_sheet view, is left untouched.
 */
package app.popup;

import android.content.DialogInterface;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.internal.Intrinsics;

import ru.yandex.genregames.role.R;

public final class BottomSheetExpander implements DialogInterface.OnShowListener {
   public static final BottomSheetExpander INSTANCE = new BottomSheetExpander();

   @Override
   public final void onShow(DialogInterface dialog) {
      BottomSheetDialog bottomSheetDialog;
      Object bottomSheet = null;
      if (dialog instanceof BottomSheetDialog) {
         bottomSheetDialog = (BottomSheetDialog) dialog;
      } else {
         bottomSheetDialog = null;
      }
      if (bottomSheetDialog != null) {
         // design_bottom_sheet is the Material container view that BottomSheetBehavior is attached
         // to, so BottomSheetBehavior.from can find the behavior from it.
         bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
      }
      if (bottomSheet != null) {
         ((View)bottomSheet).setBackgroundColor(0);
         BottomSheetBehavior<?> behavior = BottomSheetBehavior.from((View)bottomSheet);
         Intrinsics.checkNotNullExpressionValue(behavior, "from(bottomSheet)");
         // State 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens at full height
         // instead of collapsed.
         behavior.setState(3);
      }
   }
}
