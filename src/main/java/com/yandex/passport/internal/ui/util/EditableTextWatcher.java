/*
 * Adapts a ResultConsumer to the TextWatcher interface: after each change it hands the consumer
 * the Editable, and it ignores the before and during callbacks.
 */
package com.yandex.passport.internal.ui.util;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.annotation.NonNull;

import com.yandex.passport.legacy.task.ResultConsumer;

public final class EditableTextWatcher implements TextWatcher {
    @NonNull
    public final ResultConsumer<Editable> consumer;

    public EditableTextWatcher(@NonNull ResultConsumer<Editable> resultConsumer) {
        this.consumer = resultConsumer;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // The live Editable itself is passed, so the consumer sees later edits through it.
        this.consumer.accept(editable);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
