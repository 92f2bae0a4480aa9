package com.yandex.passport.internal.ui.domik.social.phone;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.passport.R;
import com.yandex.passport.internal.analytics.DomikScreenSuccess;
import com.yandex.passport.internal.analytics.DomikStatefulReporter;
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent;
import com.yandex.passport.internal.network.exception.NetworkException;
import com.yandex.passport.internal.ui.domik.accountnotfound.AccountNotFoundScreenFactory;
import com.yandex.passport.internal.ui.domik.base.BaseDomikFragment;
import com.yandex.passport.internal.ui.domik.common.BasePhoneNumberFragment;
import com.yandex.passport.internal.ui.domik.social.SocialRegistrationTrack;
import com.yandex.passport.legacy.UiUtil;

import z9.k_2;

/**
 * Phone-number step of social registration; the user may skip it when the track allows.
 */
public class SocialRegPhoneNumberFragment extends BasePhoneNumberFragment<SocialRegPhoneNumberViewModel, SocialRegistrationTrack> {

    public static final String FRAGMENT_TAG = SocialRegPhoneNumberFragment.class.getCanonicalName();

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.passport_social_reg, menu);
        // Skip is hidden rather than removed, so the menu layout stays the same whether or not the
        // track can skip.
        menu.findItem(R.id.action_skip).setVisible(currentTrack.canSkip());
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        final int id = item.getItemId();
        if (id == R.id.action_skip) {
            // Both analytics events are sent before routing, so they are recorded against this
            // screen.
            statefulReporter.reportSocialRegistrationSkip();
            statefulReporter.reportScreenSuccess(DomikScreenSuccess.skip);
            routeToCurrentTrack();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Falls back to the default string resource when the registration properties carry no
        // message.
        UiUtil.setTextOrRes(textMessage, ((SocialRegistrationTrack) currentTrack).getProperties().socialRegistrationProperties.message, R.string.passport_social_reg_default_message);
        final Button skipButton = view.findViewById(R.id.button_skip);
        // the skip button is optional in the layout
        if (skipButton != null) {
            skipButton.setOnClickListener(b -> routeToCurrentTrack());
            skipButton.setVisibility(currentTrack.canSkip() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Skipping leaves the track unchanged; the router decides where it goes next.
     */
    private void routeToCurrentTrack() {
        getDomikComponent().getDomikRouter().finishSocialRegistration(currentTrack);
    }

    @Override
    public SocialRegPhoneNumberViewModel createViewModel(@NonNull PassportProcessGlobalComponent component) {
        // Set here rather than in onCreate, so the frozen experiment flag can turn the options
        // menu off.
        setHasOptionsMenu(!getDomikComponent().getFrozenExperiments().redesignEnabled);
        return getDomikComponent().newSocialRegPhoneNumberViewModel();
    }

    @NonNull
    public static SocialRegPhoneNumberFragment newInstance(@NonNull SocialRegistrationTrack currentTrack) {
        return (SocialRegPhoneNumberFragment) BaseDomikFragment.baseNewInstance(currentTrack, AccountNotFoundScreenFactory.socialRegPhone);
    }

    @Override
    public void doOnNextButtonClick() {
        final String inputedPhoneNumber = editPhone.getText().toString();
        // An empty entry sends no request; it is reported as the "phone.empty" error so it is
        // shown like a server-side field error.
        if (TextUtils.isEmpty(inputedPhoneNumber)) {
            onErrorCode(viewModel.getErrors().exceptionToErrorCode(new NetworkException("phone.empty")));
            return;
        }
        // Only the phone number is supplied; the trailing mask tells copyWithDefaults which
        // arguments to take from the current track instead of the nulls.
        SocialRegistrationTrack newTrack = SocialRegistrationTrack.copyWithDefaults(currentTrack, null, null, null, inputedPhoneNumber, null, null, null, null, null, null, 0x3fDF);
        // The country comes from the existing track, not the copy, and is passed separately to the
        // SMS request.
        final String country = ((SocialRegistrationTrack) currentTrack).country;
        k_2.e(country);
        viewModel.requestSms(newTrack, country);
    }

    @NonNull
    @Override
    public DomikStatefulReporter.Screen getScreenId() {
        return DomikStatefulReporter.Screen.SOCIAL_REG_PHONE;
    }

    @Override
    public boolean isFatalErrorConsumed() {
        return true;
    }

    @Override
    public boolean isFieldErrorSupported(@NonNull String code) {
        return true;
    }
}
