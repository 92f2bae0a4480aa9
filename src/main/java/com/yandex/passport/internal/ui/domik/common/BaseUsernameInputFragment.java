package com.yandex.passport.internal.ui.domik.common;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.passport.R;
import com.yandex.passport.internal.ui.EventError;
import com.yandex.passport.internal.ui.domik.BaseTrack;
import com.yandex.passport.internal.ui.domik.base.BaseDomikFragment;
import com.yandex.passport.internal.ui.domik.base.BaseDomikViewModel;
import com.yandex.passport.internal.ui.util.EditableTextWatcher;

/**
 * Base of the screens that ask for the first and last name. Both names must be given; the screen
 * decides what to do with them ({@link #validateName}).
 */
public abstract class BaseUsernameInputFragment<V extends BaseDomikViewModel, T extends BaseTrack> extends BaseDomikFragment<V, T> {

    protected EditText editFirstName;

    protected EditText editLastName;

    /** Both names are filled in: the screen goes on with them. */
    public abstract void validateName(@NonNull String firstName, @NonNull String lastName);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout comes from the design provider, so every design must hold both name fields
        // and the views the base fragment uses.
        return inflater.inflate(getDomikComponent().getDomikDesignProvider().registrationNameLayout, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        editFirstName = view.findViewById(R.id.edit_first_name);
        editLastName = view.findViewById(R.id.edit_last_name);
        // Any edit in either field clears the shown field error.
        editFirstName.addTextChangedListener(new EditableTextWatcher(editable -> onNameEdited(this, editable)));
        editLastName.addTextChangedListener(new EditableTextWatcher(editable -> onNameEdited(this, editable)));
        // Done on the last name's keyboard acts like Next, minus the press report. Returning true
        // consumes the action; other actions keep their default handling.
        editLastName.setOnEditorActionListener((textView, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                postHideSoftKeyboard(textView);
                validate();
                return true;
            }
            return false;
        });
        buttonNext.setOnClickListener(v -> onNextClick(this, v));
        // The keyboard is shown only on first creation, not after the state is restored.
        if (savedInstanceState == null) {
            postShowSoftKeyboard(editFirstName, textMessage);
        }
    }

    @Override
    public boolean isFieldErrorSupported(@NonNull String errorCode) {
        // Substring match, so codes such as "first_name.empty" and "last_name.empty" count as
        // field errors.
        return errorCode.contains("first_name") || errorCode.contains("last_name");
    }

    /** Checks that both names are given and hands them to {@link #validateName}. */
    protected void validate() {
        // Names are trimmed first, so a name of spaces only counts as empty, and validateName gets
        // trimmed names.
        String firstName = editFirstName.getText().toString().trim();
        String lastName = editLastName.getText().toString().trim();
        // The first name is checked first, and only one error is shown at a time.
        if (TextUtils.isEmpty(firstName)) {
            onErrorCode(new EventError("first_name.empty"));
        } else if (TextUtils.isEmpty(lastName)) {
            onErrorCode(new EventError("last_name.empty"));
        } else {
            validateName(firstName, lastName);
        }
    }

    /** A name was edited: its error goes. */
    public static void onNameEdited(@NonNull BaseUsernameInputFragment fragment, @Nullable Editable editable) {
        fragment.hideFieldError();
    }

    /** Scrolls the form so that the shown error line is in view (posted after the layout pass). */
    public static void scrollToError(@NonNull BaseUsernameInputFragment fragment, @NonNull TextView textView) {
        if (fragment.scrollView != null) {
            fragment.scrollView.smoothScrollTo(0, textView.getBottom());
        }
    }

    /** Next: the press is reported and the names are checked. */
    public static void onNextClick(@NonNull BaseUsernameInputFragment fragment, @Nullable View view) {
        fragment.statefulReporter.reportNextButtonPressed();
        fragment.validate();
    }
}
