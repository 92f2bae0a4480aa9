/*
 * Hosts SuspiciousEnterFragment full screen in portrait. createIntent stores the push payload
 * under the key the fragment reads, and onCreate hands all intent extras to the fragment as its
 * arguments.
 */
package com.yandex.passport.internal.ui.suspicious;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.passport.R;
import com.yandex.passport.internal.push.SuspiciousEnterPush;
import com.yandex.passport.internal.ui.BaseActivity;

import java.util.Objects;

public class SuspiciousEnterActivity extends BaseActivity {

    public static final String ACTION_CHANGE_PASSWORD = "com.yandex.passport.internal.CHANGE_PASSWORD";

    public static @NonNull Intent createIntent(@NonNull Context context, @NonNull SuspiciousEnterPush pushPayload) {
        Intent intent = new Intent(context, SuspiciousEnterActivity.class);
        // If an instance of this activity is already in the task, the activities above it are
        // cleared instead of another copy being stacked on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(SuspiciousEnterFragment.KEY_PUSH_PAYLOAD, pushPayload);
        return intent;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        getRequestedOrientation();
        // If locking the orientation throws IllegalStateException, the lock is skipped and
        // creation goes on.
        try {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (IllegalStateException ignored) {
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.passport_suspicious_enter_activity);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        // After recreation the fragment manager restores the fragment itself, so the fragment is
        // added only on first creation; requireNonNull throws if the intent carries no extras.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.container, SuspiciousEnterFragment.newInstance(Objects.requireNonNull(getIntent().getExtras())))
                    .commit();
        }
    }
}
