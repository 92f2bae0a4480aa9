package com.yandex.passport.internal.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.yandex.passport.internal.ui.router.GlobalRouterActivity;

/**
 * The screen the system's "add account" of the library's account type opens (the account
 * authenticator hands it out): it hands on to the library's sign-in for a new account, whose
 * answer goes to the original caller (the result is forwarded), and closes.
 */
public class YxAuthActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the sign-in is already running; starting it again would stack a copy.
        if (savedInstanceState == null) {
            // The caller's extras go on to the sign-in unchanged.
            Intent target = GlobalRouterActivity.createIntent(this, null, true, null, getIntent().getExtras());
            // The sign-in answers this screen's caller directly.
            target.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
            startActivity(target);
        }
        // Finished in both cases: this screen never stays on top.
        finish();
    }

    /** A button of a dialog over this screen: the dialog closes and so does the screen. */
    public static void onDialogButtonClick(YxAuthActivity activity, DialogInterface dialog, int which) {
        // Dismissed before finishing, so the dialog does not outlive the screen's window.
        dialog.dismiss();
        activity.finish();
    }
}
