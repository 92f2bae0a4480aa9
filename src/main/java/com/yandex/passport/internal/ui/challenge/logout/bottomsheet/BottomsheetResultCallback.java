/*
 * Routes an activity result to one of two activities according to the type code given at
 * construction.
 */
package com.yandex.passport.internal.ui.challenge.logout.bottomsheet;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AppCompatActivity;

import com.yandex.passport.api.AuthResult;
import com.yandex.passport.internal.ui.router.LoginRouterActivity;

import result.RouterResult;

public final class BottomsheetResultCallback implements ActivityResultCallback {
    public final int type;
    public final AppCompatActivity activity;

    public BottomsheetResultCallback(AppCompatActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (this.type) {
            // Type 0 treats the activity as a LogoutBottomsheetActivity and the result as an
            // AuthResult. Any other value treats them as a LoginRouterActivity and a RouterResult,
            // so a mismatched pair throws ClassCastException.
            case 0:
                LogoutBottomsheetActivity.handleResult((LogoutBottomsheetActivity) this.activity, (AuthResult) result);
                break;
            default:
                LoginRouterActivity.handleResult((LoginRouterActivity) this.activity, (RouterResult) result);
                break;
        }
    }
}
