/*
 * Binds a social network to the account whose uid the intent carries. onCreate sets up a bare
 * container, then looks the account up on a background task. onAccountRetrieved gets the answer
 * whether the lookup succeeds or fails, and on a fresh start showSocialAuth puts a
 * SocialBindingFragment into the container under its tag. The fragment reports back through
 * onSocialAccountBound, which ends the screen with RESULT_OK; a missing account or a failed lookup
 * ends it with RESULT_CANCELED.
 */
package com.yandex.passport.internal.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.passport.internal.SocialConfiguration;
import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.internal.di.DiComponentProvider;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.properties.LoginProperties;
import com.yandex.passport.internal.ui.social.SocialBindingFragment;
import com.yandex.passport.internal.ui.social.SocialBindingListener;
import com.yandex.passport.legacy.task.BackgroundTask;
import com.yandex.passport.legacy.task.Task;

/**
 * Binds a social network to one signed-in account: the account is read in the background, then
 * SocialBindingFragment runs the binding; the screen ends with success once it is bound, and
 * cancelled when the account is gone.
 */
public class SocialBindActivity extends BaseActivity implements SocialBindingListener {
    /**
     * Extra keys that createIntent writes and that onCreate, onAccountRetrieved and showSocialAuth
     * read back.
     */
    public static final String KEY_PROPERTIES = "login-properties";
    public static final String KEY_CONFIGURATION = "social-type";
    public static final String KEY_UID = "uid";

    /**
     * The id onCreate gives the container and showSocialAuth replaces into; both must use this one
     * value.
     */
    private static final int CONTAINER_ID = android.R.id.content + 2;

    public static Intent createIntent(@NonNull Context context, @NonNull LoginProperties loginProperties,
                                      @NonNull SocialConfiguration configuration, @NonNull Uid uid) {
        return new Intent(context, SocialBindActivity.class)
                .putExtra(KEY_PROPERTIES, loginProperties)
                .putExtra(KEY_CONFIGURATION, configuration)
                .putExtra(KEY_UID, uid);
    }

    /** The account arrived: on a fresh start the binding begins for it. */
    public static void onAccountRetrieved(SocialBindActivity activity, boolean firstStart, @Nullable MasterAccount masterAccount) {
        // The lookup runs in the background, so its answer can arrive after the screen is gone; in
        // that case the answer is dropped.
        if (activity.isDestroyed()) {
            return;
        }
        // Null means either that no account has that uid or that the lookup threw, since onCreate
        // passes null from its error callback; either way the binding can't run.
        if (masterAccount == null) {
            activity.setResult(RESULT_CANCELED);
            activity.finish();
            return;
        }
        // On a recreated screen the fragment manager has already restored the binding fragment, so
        // adding another would start the binding over.
        if (firstStart) {
            SocialConfiguration configuration = activity.getIntent().getParcelableExtra(KEY_CONFIGURATION);
            activity.showSocialAuth(true, configuration, true, masterAccount);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(CONTAINER_ID);
        setContentView(container);
        Uid uid = getIntent().getParcelableExtra(KEY_UID);
        // A screen recreated before the account arrived has no binding yet, so it starts one too.
        boolean firstStart = getSupportFragmentManager().findFragmentByTag(SocialBindingFragment.FRAGMENT_TAG) == null;
        // The account list is read through the process-wide component, and the account with the
        // intent's uid is picked. firstStart is captured before the task runs, so the callback
        // sees what onCreate saw.
        Task<MasterAccount> task = Task.fromCallable(() ->
                DiComponentProvider.getPassportProcessGlobalComponent().getAccountsRetriever().retrieve().findMasterAccountByUid(uid));
        new BackgroundTask<>(task).executeAsync(account -> onAccountRetrieved(this, firstStart, account), error -> onAccountRetrieved(this, firstStart, null));
    }

    @Override
    public void showSocialAuth(boolean autoStart, @NonNull SocialConfiguration socialConfiguration,
                               boolean canUseInternalBrowsers, @Nullable MasterAccount account) {
        // A null account leaves the screen as it is; onAccountRetrieved handles that case before
        // it calls here.
        if (account == null) {
            return;
        }
        LoginProperties loginProperties = getIntent().getParcelableExtra(KEY_PROPERTIES);
        // The tag lets onCreate find this fragment after recreation, and replace keeps at most one
        // binding fragment in the container.
        getSupportFragmentManager().beginTransaction()
                .replace(CONTAINER_ID, SocialBindingFragment.Companion.newInstance(loginProperties, socialConfiguration, account, autoStart),
                        SocialBindingFragment.FRAGMENT_TAG)
                .commit();
    }

    @Override
    public void onSocialAccountBound() {
        setResult(RESULT_OK);
        finish();
    }
}
