/*
 * Wires a skip action into a registration screen, either as a menu item or as an optional button
 * in the layout. The visibility of both comes from isSkipVisible, and selecting the menu item runs
 * beforeSkip and then onSkip.
 */
package com.yandex.passport.internal.ui.domik.litereg;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import com.yandex.passport.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SkipMenuController {
    public final Function0<Unit> onSkip;
    public final Function0<Boolean> isSkipVisible;
    public final Function0<Unit> beforeSkip;

    public SkipMenuController(Function0<Unit> onSkip, Function0<Boolean> isSkipVisible, Function0<Unit> beforeSkip) {
        this.onSkip = onSkip;
        this.isSkipVisible = isSkipVisible;
        this.beforeSkip = beforeSkip;
    }

    public final void inflateMenu(Menu menu, MenuInflater menuInflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(menuInflater, "inflater");
        menuInflater.inflate(R.menu.passport_social_reg, menu);
        // Visibility is read once, at inflation. A later change in isSkipVisible shows only after
        // the menu is inflated again.
        menu.findItem(R.id.action_skip).setVisible(this.isSkipVisible.invoke().booleanValue());
    }

    public final boolean onMenuItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "menuItem");
        if (menuItem.getItemId() != R.id.action_skip) {
            // Returning false for other items leaves them to the caller's own menu handling.
            return false;
        }
        // beforeSkip always runs before onSkip.
        this.beforeSkip.invoke();
        this.onSkip.invoke();
        return true;
    }

    public final void bindSkipButton(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Button button = (Button) view.findViewById(R.id.button_skip);
        // The layout may lack this button. In that case nothing is bound or shown.
        if (button != null) {
            button.setOnClickListener(new androidx.navigation.b_2(this, 9));
        }
        if (button == null) {
            return;
        }
        // 0 and 8 are View.VISIBLE and View.GONE, so a hidden button takes no layout space.
        button.setVisibility(this.isSkipVisible.invoke().booleanValue() ? 0 : 8);
    }
}
