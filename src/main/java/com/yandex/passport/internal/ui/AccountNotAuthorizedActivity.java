/*
 * Builds its screen in code from the AccountNotAuthorizedProperties in the intent, and cancels at
 * once when they are missing. The avatar comes from two chained background tasks: the first looks
 * the account up by the uid from the properties, and only when a stored account has an avatar URL
 * does the second load the image. A failure in either task only logs. The button reads the
 * properties from the intent again and hands over to the router screen.
 */
package com.yandex.passport.internal.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.yandex.passport.R;
import com.yandex.passport.internal.di.DiComponentProvider;
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent;
import com.yandex.passport.internal.properties.AccountNotAuthorizedProperties;
import com.yandex.passport.internal.ui.router.GlobalRouterActivity;
import com.yandex.passport.legacy.task.BackgroundTask;
import com.yandex.passport.legacy.task.Task;

import logging.PassportLogger;

/**
 * Tells that the account must sign in again: shows the account and the reason, and its button
 * starts sign-in for that account; the sign-in answers the original caller (the result is
 * forwarded). Going back cancels.
 */
public class AccountNotAuthorizedActivity extends AppCompatActivity {
    public static final String KEY_PROPERTIES = "passport-account-not-authorized-properties";

    private ImageView avatarView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without properties there is no account to show, so the caller gets RESULT_CANCELED and
        // no layout is built.
        AccountNotAuthorizedProperties properties = getIntent().getParcelableExtra(KEY_PROPERTIES);
        if (properties == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        avatarView = new ImageView(this);
        // 64 density-independent pixels turned into pixels: with density 2.0 this is 128 px, with
        // 1.5 it is 96.
        int avatarSize = (int) (64 * getResources().getDisplayMetrics().density);
        layout.addView(avatarView, new LinearLayout.LayoutParams(avatarSize, avatarSize));
        TextView messageView = new TextView(this);
        messageView.setGravity(Gravity.CENTER);
        String message = properties.message();
        // A message from the properties wins; null falls back to the library's default text.
        messageView.setText(message != null ? message : getString(R.string.passport_account_not_authorized_text));
        layout.addView(messageView);
        Button signInButton = new Button(this);
        signInButton.setText(R.string.passport_account_not_authorized_button);
        signInButton.setOnClickListener(view -> onButtonClick(this, view));
        layout.addView(signInButton);
        setContentView(layout);

        PassportProcessGlobalComponent component = DiComponentProvider.getPassportProcessGlobalComponent();
        // The account store is read off the main thread; a null account from the lookup just
        // leaves the avatar empty.
        new BackgroundTask<>(Task.fromCallable(() -> component.getAccountsRetriever().retrieve().findMasterAccountByUid(properties.uid())))
                .executeAsync(account -> {
                    String avatarUrl = account == null ? null : account.getAvatarUrl();
                    if (avatarUrl != null) {
                        new BackgroundTask<>(component.getImageLoadingClient().load(avatarUrl))
                                .executeAsync(bitmap -> onBitmapLoaded(this, bitmap), AccountNotAuthorizedActivity::onAvatarLoadError);
                    }
                }, AccountNotAuthorizedActivity::onAvatarLoadError);
    }

    /** The sign-in button: the sign-in screen for the account takes over, its result goes to this screen's caller. */
    public static void onButtonClick(AccountNotAuthorizedActivity activity, View view) {
        // Non-null here: the button only exists when onCreate found the properties.
        AccountNotAuthorizedProperties properties = activity.getIntent().getParcelableExtra(KEY_PROPERTIES);
        Intent intent = GlobalRouterActivity.createIntent(activity, properties.getLoginProperties(), false, properties.uid(), null);
        // FORWARD_RESULT makes the router answer this screen's caller directly, which is why it is
        // started with startActivity and this screen finishes right away.
        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        activity.startActivity(intent);
        activity.finish();
    }

    /** The account's avatar arrived. */
    public static void onBitmapLoaded(AccountNotAuthorizedActivity activity, Bitmap bitmap) {
        activity.avatarView.setImageBitmap(bitmap);
    }

    /** The account or its avatar could not be loaded; the screen goes on without the avatar. */
    public static void onAvatarLoadError(Throwable error) {
        PassportLogger.INSTANCE.log("account not authorized: avatar", error);
    }
}
