/*
 * Shows a captcha image and answer field during password sign-in and resubmits the sign-in through
 * CaptchaViewModel with the typed answer. The captcha URL arrives in the fragment arguments from
 * newInstance and is downloaded in onCreate. The view model then publishes the bitmap and any new
 * captcha URL as live data, which onViewCreated observes to show the image and start the next
 * download. Empty input and the server's captcha.required error appear as field errors here, and
 * other errors go to the base fragment.
 */
package com.yandex.passport.internal.ui.domik.captcha;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.passport.R;
import com.yandex.passport.internal.analytics.AnalyticsFromValue;
import com.yandex.passport.internal.analytics.DomikStatefulReporter;
import com.yandex.passport.internal.di.DiComponentProvider;
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent;
import com.yandex.passport.internal.ui.EventError;
import com.yandex.passport.internal.ui.domik.AuthTrack;
import com.yandex.passport.internal.ui.domik.base.BaseDomikFragment;
import com.yandex.passport.internal.ui.util.EditableTextWatcher;

import java.util.Objects;

public class CaptchaFragment extends BaseDomikFragment<CaptchaViewModel, AuthTrack> {

    public static final String FRAGMENT_TAG = CaptchaFragment.class.getCanonicalName();
    private static final String KEY_CAPTCHA_URL = "captcha_url";

    @NonNull
    private EditText editCaptcha;
    @NonNull
    private ImageView imageCaptcha;

    @NonNull
    public static CaptchaFragment newInstance(@NonNull AuthTrack authTrack, @NonNull String captchaUrl) {
        // The returned fragment already carries an arguments bundle; the captcha URL is added to
        // it and read back in onCreate.
        CaptchaFragment captchaFragment = (CaptchaFragment) baseNewInstance(authTrack, FragmentFactory.CAPTCHA);
        captchaFragment.getArguments().putString(KEY_CAPTCHA_URL, captchaUrl);
        return captchaFragment;
    }

    @Override
    public boolean isFieldErrorSupported(@NonNull String errorCode) {
        // Only these two codes are shown under the captcha field; the second is raised locally
        // when Next is pressed with an empty answer.
        return "captcha.required".equals(errorCode) || "local.captcha_empty".equals(errorCode);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        Objects.requireNonNull(arguments);
        // Starts the download as soon as the fragment is created, before its view exists; the
        // image appears later through the captchaImageData observer.
        viewModel.downloadCaptcha(
            Objects.requireNonNull(arguments.getString(KEY_CAPTCHA_URL))
        );
        statefulReporter = DiComponentProvider.getPassportProcessGlobalComponent().getStatefulReporter();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getDomikComponent().getDomikDesignProvider().captchaLayoutId,
                container,
                false);
    }

    @Override
    public void onErrorCode(@NonNull EventError error) {
        if ("captcha.required".equals(error.getErrorCode())) {
            // The field is cleared before the error shows, so the next answer is typed into an
            // empty field.
            editCaptcha.setText("");
            showFieldError(viewModel.getErrors(), error.getErrorCode());
        } else {
            super.onErrorCode(error);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        editCaptcha = view.findViewById(R.id.edit_captcha);
        imageCaptcha = view.findViewById(R.id.image_captcha);
        buttonNext = view.findViewById(R.id.button_next);

        buttonNext.setOnClickListener(v -> {
            statefulReporter.reportNextButtonPressed();
            String captcha = editCaptcha.getText().toString();
            if (TextUtils.isEmpty(captcha)) {
                // The empty case goes through the same error event as server errors, so it reaches
                // the field-error handling too.
                viewModel.getErrorCodeEvent().postValue(new EventError("local.captcha_empty"));
            } else {
                AuthTrack track = currentTrack.withAnalyticsFromValue(AnalyticsFromValue.CAPTCHA);
                viewModel.authorizeByPassword(track, captcha, false);
            }
        });
        view.findViewById(R.id.button_captcha_reload).setOnClickListener(v -> {
            // Reload resubmits the current track with no answer and the reload flag set; a new URL
            // arriving on captchaUrlData is then downloaded by the observer below.
            viewModel.authorizeByPassword(currentTrack, null, true);
        });
        editCaptcha.addTextChangedListener(new EditableTextWatcher(s -> {
            hideFieldError();
        }));

        // Kept hidden until the bitmap observer fires, so nothing shows in the image slot while
        // the download runs.
        imageCaptcha.setVisibility(View.INVISIBLE);
        postShowSoftKeyboard(editCaptcha, textMessage);

        viewModel.getCaptchaImageData().observe(getViewLifecycleOwner(), bitmap -> {
            imageCaptcha.setImageBitmap(bitmap);
            imageCaptcha.setVisibility(View.VISIBLE);
        });
        viewModel.getCaptchaUrlData().observe(getViewLifecycleOwner(), url -> {
            if (url != null) {
                viewModel.downloadCaptcha(url);
            }
        });
    }


    /** The downloaded captcha image is shown. */
    public static void showCaptchaImage(CaptchaFragment fragment, android.graphics.Bitmap bitmap) {
        fragment.imageCaptcha.setImageBitmap(bitmap);
        fragment.imageCaptcha.setVisibility(View.VISIBLE);
    }

    /** A new captcha url starts its download (null values are ignored). */
    public static void onCaptchaUrl(CaptchaFragment fragment, String url) {
        // Same rule as the captchaUrlData observer: a null URL starts no download.
        if (url != null) {
            fragment.viewModel.downloadCaptcha(url);
        }
    }

    @NonNull
    @Override
    public DomikStatefulReporter.Screen getScreenId() {
        return DomikStatefulReporter.Screen.CAPTCHA_ENTRY;
    }

    @Override
    public CaptchaViewModel createViewModel(@NonNull PassportProcessGlobalComponent component) {
        return getDomikComponent().newCaptchaViewModel();
    }
}
