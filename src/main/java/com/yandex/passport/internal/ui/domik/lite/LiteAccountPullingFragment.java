package com.yandex.passport.internal.ui.domik.lite;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.passport.R;
import com.yandex.passport.internal.analytics.DomikStatefulReporter;
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent;
import com.yandex.passport.internal.links.ActivityResultObserver;
import com.yandex.passport.internal.ui.domik.LiteTrack;
import com.yandex.passport.internal.ui.domik.base.BaseDomikFragment;

import java.util.List;

/**
 * The "link sent" screen of the lite sign-in: while it is shown the view model polls whether the
 * link was followed and then signs in (or starts the lite registration). The button opens the mail
 * application when the device has one.
 */
public class LiteAccountPullingFragment extends BaseDomikFragment<LiteAccountPullingViewModel, LiteTrack> {

    public static final String FRAGMENT_TAG = LiteAccountPullingFragment.class.getCanonicalName();

    @NonNull
    @Override
    public LiteAccountPullingViewModel createViewModel(@NonNull PassportProcessGlobalComponent component) {
        return getDomikComponent().newLiteAccountPullingViewModel();
    }

    @NonNull
    @Override
    public DomikStatefulReporter.Screen getScreenId() {
        return DomikStatefulReporter.Screen.LITE_ACCOUNT_MESSAGE_SENT;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getDomikComponent().getDomikDesignProvider().liteMessageSentLayout, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        textMessage.setText(getString(R.string.passport_lite_message_sent_text, currentTrack.getLogin()));
        buttonNext.setText(R.string.passport_lite_open_mail_button);
        // Hidden until the mail application lookup gives a result.
        buttonNext.setVisibility(View.GONE);
        buttonNext.setOnClickListener(v -> onButtonClick(this, v));
        viewModel.getEmailClientData().observe(getViewLifecycleOwner(), new ActivityResultObserver(this, 5));
        // The lookup's result comes back through the observer set just above.
        viewModel.resolveEmailClient();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Polling runs while the screen is shown; a finished or never started poll starts again.
        if (viewModel.getPullLiteAccountInteraction().isFinished()) {
            viewModel.getPullLiteAccountInteraction().startPolling(currentTrack);
        }
    }

    /** The mail applications found on the device: the button is offered only when there is one. */
    public static void handleAccounts(LiteAccountPullingFragment fragment, List emailClients) {
        if (fragment.buttonNext != null) {
            // The fragment's view may be gone by the time the result arrives; the button is then
            // left as it is.
            fragment.buttonNext.setVisibility(emailClients.isEmpty() ? View.GONE : View.VISIBLE);
        }
    }

    /** Opens the mail application (the system lets the user pick one when there are several). */
    public static void onButtonClick(LiteAccountPullingFragment fragment, View view) {
        Intent intent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_EMAIL)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            fragment.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No application could open the intent, so the button is hidden for this view.
            view.setVisibility(View.GONE);
        }
    }
}
