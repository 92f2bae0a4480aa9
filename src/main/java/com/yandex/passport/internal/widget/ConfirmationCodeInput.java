package com.yandex.passport.internal.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import com.yandex.passport.internal.ui.util.EditableTextWatcher;

import java.util.ArrayList;
import java.util.List;

/**
 * Field for a confirmation code of a known number of digits (sent by SMS, or the last digits of a
 * calling number). Listeners hear every change and whether the code is complete.
 */
public class ConfirmationCodeInput extends AppCompatEditText {

    public interface CodeListener {
        void onCodeChanged(@NonNull String code, boolean completed);
    }

    private static final int DEFAULT_CODE_LENGTH = 6;

    private int codeLength = DEFAULT_CODE_LENGTH;

    @NonNull
    private final List<CodeListener> codeListeners = new ArrayList<>();

    public ConfirmationCodeInput(@NonNull Context context) {
        this(context, null);
    }

    public ConfirmationCodeInput(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // The default goes through setCodeLength so that the length filter is in place from the
        // start.
        setCodeLength(DEFAULT_CODE_LENGTH);
        addTextChangedListener(new EditableTextWatcher(editable -> onTextChanged(this, editable)));
    }

    /** Tells the listeners of the new code and whether all its digits are entered. */
    public static void onTextChanged(@NonNull ConfirmationCodeInput input, @NonNull Editable editable) {
        String code = editable.toString();
        // A code is complete only at exactly codeLength characters. With 6, "12345" reports false
        // and "123456" true.
        boolean completed = code.length() == input.codeLength;
        // A copy is iterated, so a listener may add listeners while being notified without a
        // ConcurrentModificationException.
        for (CodeListener listener : new ArrayList<>(input.codeListeners)) {
            listener.onCodeChanged(code, completed);
        }
    }

    public void setCodeLength(int codeLength) {
        this.codeLength = codeLength;
        // This replaces any other filter on the field. The length filter only limits new input.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(codeLength)});
    }

    public int getCodeLength() {
        return codeLength;
    }

    @NonNull
    public String getCode() {
        Editable text = getText();
        // getText may return null; the code is then empty.
        return text == null ? "" : text.toString();
    }

    public void setCode(@NonNull String code) {
        setText(code);
        // Puts the cursor after the code just set.
        setSelection(getCode().length());
    }

    public void addCodeListener(@NonNull CodeListener listener) {
        codeListeners.add(listener);
    }

    /** A field that is not editable keeps its code but takes no input (e.g. while it is checked). */
    public void setEditable(boolean editable) {
        // All three change together, so a field that is not editable can neither take focus nor be
        // typed into.
        setFocusable(editable);
        setFocusableInTouchMode(editable);
        setEnabled(editable);
    }
}
