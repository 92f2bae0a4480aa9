/*
 * Shows the screen that follows a failed automatic sign-in with saved credentials, building its
 * layout in code as a vertical column of message, progress bar and retry button. The credentials
 * and the temporary-error flag travel in the intent extras: createIntent writes them and
 * handleComponent reads them back to build the view model. onCreate observes three things on the
 * view model: progress, whether the error is temporary, and success. The static helpers take the
 * activity as an argument and work on its public view fields. On success the activity sets
 * RESULT_OK with the uid in the extras and finishes.
 */
package com.yandex.passport.internal.ui.autologin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.yandex.passport.R;
import com.yandex.passport.internal.PassportViewModelFactory;
import com.yandex.passport.internal.di.DiComponentProvider;
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.entities.UserCredentials;
import com.yandex.passport.internal.ui.BaseActivity;
import com.yandex.passport.internal.ui.util.NotNullableObserver;

/**
 * Shown when an automatic sign-in with saved credentials failed: a temporary failure offers to try
 * the same credentials again, a permanent one only to close. A successful retry finishes with the
 * account's uid.
 */
public class AutoLoginRetryActivity extends BaseActivity {
    /**
     * createIntent and handleComponent must use the same keys, or the credentials are not found
     * and the screen cannot start.
     */
    public static final String KEY_USER_CREDENTIALS = "credentials";
    public static final String KEY_IS_ERROR_TEMPORARY = "is_error_temporary";

    /**
     * These are set in onCreate and stay null before it. The static helpers reach them through the
     * activity argument.
     */
    public AutoLoginRetryViewModel viewModel;
    public TextView textMessage;
    public Button buttonRetry;
    public ProgressBar progress;

    /**
     * The intent is meant to be started for a result. RESULT_OK data carries the signed-in uid as
     * bundle extras.
     */
    public static Intent createIntent(Context context, UserCredentials userCredentials, boolean isErrorTemporary) {
        Intent intent = new Intent(context, AutoLoginRetryActivity.class);
        intent.putExtra(KEY_USER_CREDENTIALS, userCredentials);
        intent.putExtra(KEY_IS_ERROR_TEMPORARY, isErrorTemporary);
        return intent;
    }

    /** Builds the view model from the sign-in component and the credentials of the intent. */
    public static AutoLoginRetryViewModel handleComponent(AutoLoginRetryActivity activity, PassportProcessGlobalComponent component) {
        Intent intent = activity.getIntent();
        UserCredentials userCredentials = intent.getParcelableExtra(KEY_USER_CREDENTIALS);
        // Without credentials there is nothing to retry, so building the view model fails at once
        // rather than showing a dead screen.
        if (userCredentials == null) {
            throw new IllegalStateException("credentials are missing".toString());
        }
        // If the flag extra is missing, it defaults to false, so the screen treats the error as
        // permanent and hides the retry button.
        return new AutoLoginRetryViewModel(component.getLoginController(), userCredentials,
                intent.getBooleanExtra(KEY_IS_ERROR_TEMPORARY, false), component.getEventReporter());
    }

    public static void onProgressChanged(AutoLoginRetryActivity activity, Boolean showProgress) {
        // For example, true shows the progress bar and disables the retry button, so a second
        // retry cannot start while one is running. False hides the bar and enables the button
        // again.
        activity.progress.setVisibility(showProgress ? View.VISIBLE : View.GONE);
        activity.buttonRetry.setEnabled(!showProgress);
    }

    /** A temporary error can be retried; a permanent one only closes the screen. */
    public static void showError(AutoLoginRetryActivity activity, Boolean isErrorTemporary) {
        // A true value shows the network message with a visible retry button. A false value shows
        // the unknown-error message and removes the button from the layout.
        activity.textMessage.setText(isErrorTemporary ? R.string.passport_error_network : R.string.passport_error_unknown);
        activity.buttonRetry.setVisibility(isErrorTemporary ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PassportProcessGlobalComponent component = DiComponentProvider.getPassportProcessGlobalComponent();
        // The view model is obtained before any view is built, so the click listener and the
        // observers below all refer to it.
        this.viewModel = PassportViewModelFactory.from(this, AutoLoginRetryViewModel.class, new CallableDispatcher(this, component, 0));

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        this.textMessage = new TextView(this);
        this.textMessage.setGravity(Gravity.CENTER);
        root.addView(this.textMessage);
        this.progress = new ProgressBar(this);
        // The bar starts hidden and only appears when the progress observer says so.
        this.progress.setVisibility(View.GONE);
        root.addView(this.progress);
        this.buttonRetry = new Button(this);
        this.buttonRetry.setText(R.string.passport_am_error_try_again);
        this.buttonRetry.setOnClickListener(v -> this.viewModel.retry());
        root.addView(this.buttonRetry);
        setContentView(root);

        // The observers are registered after setContentView, so the views already exist when
        // LiveData delivers its current values once the activity starts.
        this.viewModel.getShowProgressData().observe(this, new ObserverDispatcher(this, 0));
        this.viewModel.isErrorTemporaryData().observe(this, value -> showError(this, value));
        // The uid goes back as a bundle in the result extras, and finish returns it to the caller.
        this.viewModel.getSuccessEvent().observe(this, (NotNullableObserver<Uid>) uid -> {
            Intent data = new Intent();
            data.putExtras(uid.toBundle());
            setResult(RESULT_OK, data);
            finish();
        });
    }
}
