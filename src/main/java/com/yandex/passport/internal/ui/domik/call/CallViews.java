/*
 * Looks up the call-confirmation screen's child views once from a root view and keeps them in
 * final fields for the screen code. The code input and message text are required, while the scroll
 * content, phone-code layout and SMS button may be absent and then stay null.
 */
package com.yandex.passport.internal.ui.domik.call;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputLayout;
import com.yandex.passport.R;
import com.yandex.passport.internal.widget.ConfirmationCodeInput;

import kotlin.jvm.internal.Intrinsics;

public final class CallViews {
    public final ConfirmationCodeInput codeInput;
    public final TextView textMessage;
    public final View scrollContent;
    public final TextInputLayout phoneCodeLayout;
    public final Button useSmsButton;

    public CallViews(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        View inputPhoneCode = view.findViewById(R.id.input_phone_code);
        // Fails right here if the layout lacks the code input, instead of later at the cast.
        Intrinsics.checkNotNull(inputPhoneCode);
        this.codeInput = (ConfirmationCodeInput) inputPhoneCode;
        View textMessage = view.findViewById(R.id.text_message);
        Intrinsics.checkNotNull(textMessage);
        this.textMessage = (TextView) textMessage;
        this.scrollContent = view.findViewById(R.id.scroll_view_content);
        TextInputLayout phoneCodeLayout = view.findViewById(R.id.layout_phone_code);
        // When the phone-code layout is present, its prefix text view is re-laid out as the view
        // is found, so the prefix matches the field from the first draw.
        if (phoneCodeLayout != null) {
            AppCompatTextView textPrefix = (AppCompatTextView) phoneCodeLayout.findViewById(R.id.textinput_prefix_text);
            if (textPrefix != null) {
                // Wrap-content width with match-parent height makes the prefix span the full
                // height of the input row.
                textPrefix.setLayoutParams(new LinearLayout.LayoutParams(-2, -1));
                textPrefix.setGravity(17);
            }
        } else {
            phoneCodeLayout = null;
        }
        this.phoneCodeLayout = phoneCodeLayout;
        this.useSmsButton = view.findViewById(R.id.button_use_sms);
    }
}
