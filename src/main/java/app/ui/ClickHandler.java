/*
 * Click listener whose kind picks the action. Kind 0 navigates up, using target as the
 * NavController and argument as the AppBarConfiguration. Any other kind forwards target, argument
 * and the clicked view to PasswordFragment.onFirstOptionClick. The casts run at click time, so
 * mismatched objects fail only when a click happens.
 */
package app.ui;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.yandex.passport.internal.ui.domik.password.PasswordFragment;
import com.yandex.passport.internal.ui.domik.DomikConfig;

public final class ClickHandler implements View.OnClickListener {

    public final int kind;
    public final Object target;
    public final Object argument;


    public ClickHandler(Object callback, Object visibilityCallback, int kind) {
        this.kind = kind;
        this.target = callback;
        this.argument = visibilityCallback;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                NavigationUI.navigateUp((NavController) this.target, (AppBarConfiguration) this.argument);
                break;
            default:
                PasswordFragment.onFirstOptionClick(((PasswordFragment) this.target), (DomikConfig) this.argument, view);
        }
    }
}
