package com.yandex.passport.internal.ui.domik.lite;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.passport.R;
import com.yandex.passport.internal.analytics.DomikStatefulReporter;
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent;
import com.yandex.passport.internal.ui.domik.LiteTrack;
import com.yandex.passport.internal.ui.domik.base.BaseDomikFragment;

/**
 * The screen the sign-in link opens in the app: the link has been followed, so the status of the
 * lite track is asked once more and the sign-in (or the lite registration) goes on from there.
 * "Next" asks again after a failed attempt.
 */
public class LiteAccountAppLinkLandingFragment extends BaseDomikFragment<LiteAccountPullingViewModel, LiteTrack> {

    public static final String FRAGMENT_TAG = LiteAccountAppLinkLandingFragment.class.getCanonicalName();

    @NonNull
    @Override
    public LiteAccountPullingViewModel createViewModel(@NonNull PassportProcessGlobalComponent component) {
        return getDomikComponent().newLiteAccountPullingViewModel();
    }

    @NonNull
    @Override
    public DomikStatefulReporter.Screen getScreenId() {
        return DomikStatefulReporter.Screen.LITE_ACCOUNT_APPLINK_LANDING;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getDomikComponent().getDomikDesignProvider().liteAppLinkLandingLayout, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        textMessage.setText(getString(R.string.passport_lite_message_sent_text, currentTrack.getLogin()));
        // Next checks the status again, e.g. after a failed attempt.
        buttonNext.setOnClickListener(v -> checkStatus());
        // Only the first creation checks by itself; after re-creation only Next checks.
        if (savedInstanceState == null) {
            checkStatus();
        }
    }

    private void checkStatus() {
        // A poll starts only when none is running, so repeated presses never run two polls at
        // once.
        if (viewModel.getPullLiteAccountInteraction().isFinished()) {
            viewModel.getPullLiteAccountInteraction().startPolling(currentTrack);
        }
    }
}
