/*
 * Screen that takes a one-time code and signs in with it. onViewCreated sends the next button and
 * the keyboard's done action down one submit path, and the two static handlers reach the same
 * paths. onSubmit reads the field and marks the view model's TOTP interaction as loading. It then
 * runs LoginWithTotpCallable in a background task and hands success or failure back to that
 * interaction. Typing clears any shown field error, and onResume focuses the field and asks for
 * the keyboard.
 */
package com.yandex.passport.internal.ui.domik.totp;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.passport.R;
import com.yandex.passport.internal.analytics.DomikStatefulReporter;
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent;
import com.yandex.passport.internal.interaction.LoginWithTotpCallable;
import com.yandex.passport.internal.interaction.SocialAuthInteraction;
import com.yandex.passport.internal.ui.domik.AuthTrack;
import com.yandex.passport.internal.ui.domik.DomikResult;
import com.yandex.passport.internal.ui.domik.base.BaseDomikFragment;
import com.yandex.passport.internal.ui.domik.lite.LiteFragmentFactory;
import com.yandex.passport.internal.ui.util.EditableTextWatcher;
import com.yandex.passport.legacy.task.BackgroundTask;
import com.yandex.passport.legacy.task.Cancelable2;
import com.yandex.passport.legacy.task.Task;

public class TotpFragment extends BaseDomikFragment<TotpViewModel, AuthTrack> {

    /**
     * Tag built from the class's canonical name, so every instance shares the same tag.
     */
    public static final String FRAGMENT_TAG = TotpFragment.class.getCanonicalName();

    /**
     * Assigned in onViewCreated, and read afterwards by onResume, onSubmit and the listeners.
     */
    @NonNull
    private EditText editTotp;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout id comes from the domik component's design provider rather than a fixed
        // resource.
        return inflater.inflate(getDomikComponent().getDomikDesignProvider().h, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        editTotp = view.findViewById(R.id.edit_totp);
        // buttonNext is inherited, so it is already bound by super.onViewCreated before this
        // listener is set.
        buttonNext.setOnClickListener(v -> onSubmit());
        editTotp.addTextChangedListener(new EditableTextWatcher(
            editable -> {
                // Runs on every edit, so an error from the last attempt disappears as soon as the
                // user changes the code.
                hideFieldError();
            }
        ));
        editTotp.setOnEditorActionListener((textView, i, keyEvent) -> {
            // Only the done action submits; returning false for any other action leaves it to the
            // default handling.
            if (i == EditorInfo.IME_ACTION_DONE) {
                onSubmit();
                return true;
            }
            return false;
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume, not only the first, so the field regains focus and the keyboard is
        // requested whenever the user comes back to this screen.
        editTotp.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.showSoftInput(editTotp, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    @Override
    public TotpViewModel createViewModel(@NonNull PassportProcessGlobalComponent component) {
        return getDomikComponent().newTotpViewModel();
    }

    @Override
    public boolean isFieldErrorSupported(@NonNull String errorCode) {
        // Only these three codes count as field errors; any other code, including an empty string,
        // returns false.
        return "rfc_otp.invalid".equals(errorCode) ||
            "fake.rfc_otp.captcha.required".equals(errorCode) ||
            "rfc_otp.empty".equals(errorCode);
    }

    private void onSubmit() {
        // The text is read as it stands at submit time; an empty field is still sent to the
        // callable.
        String totp = editTotp.getText().toString();
        SocialAuthInteraction authorizeByTotpInteraction = viewModel.authorizeByTotpInteraction;
        // The track is copied into a local, so the callbacks use the track that was current when
        // the user submitted, even if currentTrack changes later.
        AuthTrack track = currentTrack;
        // Loading is posted before the task is built, so it is set before any result can arrive.
        authorizeByTotpInteraction.loading.postValue(Boolean.TRUE);
        LoginWithTotpCallable callable = new LoginWithTotpCallable(authorizeByTotpInteraction, track, totp);
        Task.CallableTask callableTask = new Task.CallableTask(callable);
        // Runs the login in the background and reports the result back to the interaction
        Cancelable2 cancelable = new BackgroundTask<>(callableTask)
            .subscribe(result -> authorizeByTotpInteraction.onSuccess(track, (DomikResult) result),
                error -> authorizeByTotpInteraction.onError((Throwable) error));
        // The handle is kept in the interaction's task list rather than in the fragment.
        authorizeByTotpInteraction.tasks.cancelables.add(cancelable);
    }

    @Override
    @NonNull
    public DomikStatefulReporter.Screen getScreenId() {
        // Identifies this screen to the stateful reporter as the TOTP step.
        return DomikStatefulReporter.Screen.TOTP;
    }

    /** The next button, as the shared click listener hands it over: submits like the button's own listener. */
    public static void handleNextClick(@NonNull TotpFragment fragment, @NonNull View view) {
        fragment.onSubmit();
    }

    /** The code was edited: the shown field error goes (the shared text listener calls this). */
    public static void handleTextChanged(@NonNull TotpFragment fragment, @NonNull android.text.Editable editable) {
        fragment.hideFieldError();
    }

    @NonNull
    public static TotpFragment newInstance(@NonNull AuthTrack authTrack) {
        // The TOTP factory passed here decides what baseNewInstance creates, hence the cast back
        // to TotpFragment.
        return (TotpFragment) baseNewInstance(authTrack, LiteFragmentFactory.TOTP);
    }
}
