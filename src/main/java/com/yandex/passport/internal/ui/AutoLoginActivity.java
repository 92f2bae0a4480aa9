/*
 * Takes the uid from the intent extras and cancels at once without one. The account is looked up
 * on a background task. When it is missing or the lookup fails, the caller gets RESULT_CANCELED;
 * otherwise the name is shown, the avatar loads in parallel, and a main-thread handler answers
 * RESULT_OK with the uid after SHOW_MILLIS. onDestroy clears that handler, so a screen closed
 * early never answers late.
 */
package com.yandex.passport.internal.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.yandex.passport.R;
import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.internal.di.DiComponentProvider;
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.legacy.task.BackgroundTask;
import com.yandex.passport.legacy.task.Task;

import logging.PassportLogger;

/**
 * The automatic sign-in screen: shows the account the chooser picked (avatar and name) for a
 * moment and answers the caller with its uid, or cancels when the account is not stored.
 */
public class AutoLoginActivity extends AppCompatActivity {
    /**
     * 2000 ms, so the account stays on screen for two seconds before the result is sent.
     */
    private static final long SHOW_MILLIS = 2000L;

    /**
     * Bound to the main looper so the delayed finishWith runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ImageView avatarView;
    private TextView nameView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        // An intent with no extras counts as having no uid.
        Uid uid = extras == null ? null : Uid.Companion.extractFromBundle(extras);
        if (uid == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        avatarView = new ImageView(this);
        nameView = new TextView(this);
        nameView.setGravity(Gravity.CENTER);
        int avatarSize = (int) (64 * getResources().getDisplayMetrics().density);
        layout.addView(avatarView, new LinearLayout.LayoutParams(avatarSize, avatarSize));
        layout.addView(nameView);
        setContentView(layout);

        PassportProcessGlobalComponent component = DiComponentProvider.getPassportProcessGlobalComponent();
        new BackgroundTask<>(Task.fromCallable(() -> component.getAccountsRetriever().retrieve().findMasterAccountByUid(uid)))
                .executeAsync(account -> onAccount(component, uid, account), error -> {
                    PassportLogger.INSTANCE.log("auto login: accounts", error);
                    // A failed lookup is treated like an unknown account: the caller is cancelled.
                    finishWith(null);
                });
    }

    private void onAccount(PassportProcessGlobalComponent component, Uid uid, MasterAccount account) {
        if (account == null) {
            finishWith(null);
            return;
        }
        // The account's display login is put into the formatted text resource.
        nameView.setText(getString(R.string.passport_autologin_text, account.getLoginForDisplay()));
        String avatarUrl = account.getAvatarUrl();
        if (avatarUrl != null) {
            new BackgroundTask<>(component.getImageLoadingClient().load(avatarUrl))
                    .executeAsync(bitmap -> onBitmapLoaded(this, bitmap), AutoLoginActivity::onAvatarLoadError);
        }
        // The delay starts once the name is shown and does not wait for the avatar, which may
        // arrive later or never.
        handler.postDelayed(() -> finishWith(uid), SHOW_MILLIS);
    }

    /**
     * null means cancel; otherwise the uid is returned as intent extras built from its bundle.
     */
    private void finishWith(Uid uid) {
        if (uid == null) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putExtras(uid.toBundle()));
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        // The null token removes every pending callback, so leaving within the two seconds keeps
        // finishWith from running on a destroyed screen.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /** The account's avatar arrived. */
    public static void onBitmapLoaded(AutoLoginActivity activity, Bitmap bitmap) {
        activity.avatarView.setImageBitmap(bitmap);
    }

    /** The avatar could not be loaded; the screen goes on without it. */
    public static void onAvatarLoadError(Throwable error) {
        PassportLogger.INSTANCE.log("auto login: avatar", error);
    }
}
