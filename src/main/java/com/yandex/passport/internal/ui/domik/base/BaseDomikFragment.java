package com.yandex.passport.internal.ui.domik.base;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import com.yandex.passport.R;
import com.yandex.passport.internal.analytics.DomikStatefulReporter;
import com.yandex.passport.internal.analytics.EventReporter2;
import com.yandex.passport.internal.di.DiComponentProvider;
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent;
import com.yandex.passport.internal.flags.FlagRepository;
import com.yandex.passport.internal.ui.DomikUi;
import com.yandex.passport.internal.ui.EventError;
import com.yandex.passport.internal.ui.base.BaseNextFragment;
import com.yandex.passport.internal.ui.domik.BaseTrack;
import com.yandex.passport.internal.ui.domik.CommonViewModel;
import com.yandex.passport.internal.ui.domik.DomikComponentHolder;
import com.yandex.passport.internal.ui.domik.DomikErrors;
import com.yandex.passport.internal.ui.domik.di.DomikComponent;

import java.util.concurrent.Callable;

import app.dispatch.PermissionDialogListener;

/**
 * Base of the native sign-in screens. A screen gets its track through the arguments (see
 * {@link #baseNewInstance}), reads the shared {@link CommonViewModel} of the host activity and the
 * activity's {@link DomikComponent}, and shows its view model's errors either under its field
 * ({@link #isFieldErrorSupported}) or in a dialog.
 */
public abstract class BaseDomikFragment<V extends BaseDomikViewModel, T extends BaseTrack> extends BaseNextFragment<V> {

    /**
     * baseNewInstance writes the track under this key and onCreate reads it back.
     */
    public static final String KEY_TRACK = "track";

    /**
     * This is set from the arguments in onCreate, before super.onCreate runs.
     */
    protected T currentTrack;

    protected CommonViewModel commonViewModel;

    protected DomikStatefulReporter statefulReporter;

    protected EventReporter2 eventReporter;

    protected FlagRepository flagRepository;

    /** The screen's views the base knows about; a layout may lack any of them. */
    protected Button buttonNext;

    protected TextView textMessage;

    protected TextView textError;

    @Nullable
    protected ScrollView scrollView;

    @Nullable
    private View progressView;

    /** The screen this fragment is, for the stateful reporter. */
    @NonNull
    public abstract DomikStatefulReporter.Screen getScreenId();

    /** Whether the error is shown under this screen's field rather than in a dialog. */
    public boolean isFieldErrorSupported(@NonNull String errorCode) {
        return false;
    }

    /**
     * Whether this screen shows a fatal error itself. Screens that don't send it back to the
     * previous screen, which shows it once it is on top again.
     */
    public boolean isFatalErrorConsumed() {
        return false;
    }

    @NonNull
    public DomikComponent getDomikComponent() {
        // This only works when the host activity implements DomikComponentHolder; otherwise it
        // throws ClassCastException.
        return ((DomikComponentHolder) requireActivity()).getDomikComponent();
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        PassportProcessGlobalComponent component = DiComponentProvider.getPassportProcessGlobalComponent();
        statefulReporter = component.getStatefulReporter();
        eventReporter = component.getEventReporter();
        flagRepository = component.getFlagRepository();
        currentTrack = requireArguments().getParcelable(KEY_TRACK);
        // Scoped to the activity, so every screen of the flow shares one CommonViewModel.
        commonViewModel = new ViewModelProvider(requireActivity()).get(CommonViewModel.class);
        // Called last, so every field above is set before the base class's onCreate runs.
        super.onCreate(savedInstanceState);
    }

    @Override
    @CallSuper
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // findViewById gives null for any id the layout lacks.
        buttonNext = view.findViewById(R.id.button_next);
        textMessage = view.findViewById(R.id.text_message);
        textError = view.findViewById(R.id.text_error);
        scrollView = view.findViewById(R.id.scroll_view);
        progressView = view.findViewById(R.id.progress);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    @CallSuper
    public void onStart() {
        super.onStart();
        onScreenOpened();
        // An error left by a later screen that was closed, or a fatal one this screen takes.
        EventError errorCode = commonViewModel.getErrorCode();
        if (errorCode != null) {
            // The error is cleared before it is handled, so a later onStart doesn't show it a
            // second time.
            commonViewModel.setErrorCode(null);
            onErrorCode(errorCode);
        }
        EventError fatalError = commonViewModel.getFatalError();
        // A screen that doesn't consume fatal errors leaves the error for an earlier screen.
        if (fatalError != null && isFatalErrorConsumed()) {
            commonViewModel.clearFatalError();
            onErrorCode(fatalError);
        }
    }

    /** Reports that this screen is shown; a screen with extra data reports it itself. */
    public void onScreenOpened() {
        statefulReporter.reportScreenOpened(getScreenId());
    }

    @Override
    public void onDestroy() {
        // Only a real removal counts as a close; a destroy for a configuration change does not.
        // statefulReporter is null if onCreate never ran.
        if (statefulReporter != null && isRemoving()) {
            statefulReporter.reportScreenClosed(getScreenId());
        }
        super.onDestroy();
    }

    @Override
    public void onErrorCode(@NonNull EventError error) {
        statefulReporter.reportError(error);
        String errorCode = error.getErrorCode();
        DomikErrors errors = viewModel.getErrors();
        // The order matters: a field error is shown under the field even when its code is also
        // fatal.
        if (isFieldErrorSupported(errorCode)) {
            showFieldError(errors, errorCode);
            return;
        }
        // A fatal error goes to the shared view model instead of a dialog, and the screen that
        // consumes it shows it in its onStart.
        if (errors.isFatalError(errorCode) && !isFatalErrorConsumed()) {
            // The track of this screen is no longer usable: back to the screen that can start over.
            commonViewModel.onFatalError(error);
            return;
        }
        showErrorDialog(errors, error);
    }

    private void showErrorDialog(@NonNull DomikErrors errors, @NonNull EventError error) {
        Context context = requireContext();
        // A code with a message of its own shows that string; any other code gets the general
        // message from errors.
        CharSequence message = errors.hasMessage(error.getErrorCode())
            ? context.getString(errors.getErrorMessage(error.getErrorCode()))
            : errors.getErrorMessage(context);
        AlertDialog dialog = new AlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, new PermissionDialogListener(this, error, 1))
            .create();
        dialog.show();
        registerDialog(dialog);
    }

    /** The OK button of the error dialog: a fatal error that this screen took ends the sign-in step. */
    public static void onErrorDialogOk(@NonNull BaseDomikFragment fragment, @NonNull EventError error, DialogInterface dialog, int which) {
        dialog.dismiss();
        // isAdded is checked because the dialog can outlive the fragment's attachment, and
        // requireActivity would throw then.
        if (((BaseDomikViewModel) fragment.viewModel).getErrors().isFatalError(error.getErrorCode()) && fragment.isAdded()) {
            fragment.requireActivity().onBackPressed();
        }
    }

    @Override
    public void onShowProgress(boolean show) {
        if (buttonNext != null) {
            // Next stays disabled while a request runs, so the request can't be sent twice.
            buttonNext.setEnabled(!show);
        }
        if (progressView != null) {
            progressView.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /** Shows the message of the error under the screen's field. */
    public void showFieldError(@NonNull DomikUi errors, @NonNull String errorCode) {
        // Layouts without an error view show nothing.
        if (textError == null) {
            return;
        }
        textError.setText(errors.getErrorMessage(errorCode));
        textError.setVisibility(View.VISIBLE);
        // Accessibility focus moves to the error so a screen reader reads it out.
        textError.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);
        textError.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
        if (scrollView != null) {
            // The scroll is posted so it uses the error's bottom after the new text is laid out.
            scrollView.post(() -> scrollView.smoothScrollTo(0, textError.getBottom()));
        }
    }

    public void hideFieldError() {
        if (textError != null) {
            textError.setVisibility(View.GONE);
        }
    }

    public void postShowSoftKeyboard(@NonNull EditText editText) {
        postShowSoftKeyboard(editText, null);
    }

    /**
     * Focuses the field and raises the keyboard once the view is laid out; the message, if any,
     * is announced to accessibility services first.
     */
    public void postShowSoftKeyboard(@NonNull EditText editText, @Nullable TextView message) {
        editText.post(() -> {
            if (message != null) {
                message.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);
                message.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
            }
            editText.requestFocus();
            InputMethodManager manager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // getSystemService can return null; the keyboard is then not raised.
            if (manager != null) {
                manager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            }
        });
    }

    public void postHideSoftKeyboard(@NonNull View view) {
        view.post(() -> {
            InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (manager != null) {
                manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        });
    }

    /** Builds a screen with the creator and puts the track into its arguments. */
    @NonNull
    public static <F extends BaseDomikFragment, U extends BaseTrack> F baseNewInstance(@NonNull U track, @NonNull Callable<F> creator) {
        F fragment;
        try {
            // A checked exception from the creator becomes IllegalStateException, so callers need
            // no try.
            fragment = creator.call();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        // Any arguments the creator set are replaced by this new bundle. Extra arguments must be
        // added after this call.
        Bundle arguments = new Bundle();
        arguments.putParcelable(KEY_TRACK, track);
        fragment.setArguments(arguments);
        return fragment;
    }

    /** The same as {@link #baseNewInstance}, under the name the screen factories call. */
    @NonNull
    public static <F extends BaseDomikFragment, U extends BaseTrack> F _access$baseNewInstance$s_1601359645(@NonNull U track, @NonNull Callable<F> creator) {
        return baseNewInstance(track, creator);
    }
}
