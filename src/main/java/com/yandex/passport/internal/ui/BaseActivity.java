package com.yandex.passport.internal.ui;

import android.content.DialogInterface;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import logging.LogLevel;
import logging.Logger;

/**
 * Base of the library's screens: the toolbar's up button goes back, and an error dialog shown by
 * the screen closes it when confirmed or cancelled.
 */
public class BaseActivity extends AppCompatActivity {

    /** Shows the up arrow in the action bar; pressing it acts as the back button. */
    public void displayHomeAsUp() {
        // The screen may have no support action bar; the call then does nothing.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Consumes the up arrow so the toolbar acts like back. Other items get the default
        // handling.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** The error dialog was cancelled: the screen can't go on and closes. */
    public static void handleCancel(BaseActivity activity, DialogInterface dialogInterface) {
        activity.finish();
    }

    /** The error dialog was confirmed: the screen closes. */
    public static void onErrorDialogConfirmed(BaseActivity activity, DialogInterface dialogInterface, int which) {
        activity.finish();
    }

    /** A background step of the screen failed; it is logged and the screen stays as it is. */
    public static void onBackgroundTaskError(Throwable throwable) {
        // Nothing is logged while the logger is disabled, and the error is not rethrown.
        if (Logger.isEnabled()) {
            Logger.log(LogLevel.ERROR, null, "Background task failed", throwable);
        }
    }
}
