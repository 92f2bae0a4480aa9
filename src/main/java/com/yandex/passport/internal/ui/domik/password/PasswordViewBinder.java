/*
 * Looks up every view the password screen uses once, from the root view given to the constructor,
 * and keeps them in final fields. Required views are checked with checkNotNull, which throws if
 * the layout lacks that id, so a layout change fails when the binder is built rather than on first
 * use. The logo and separator views are looked up without a check and may be null. The screenshot
 * disabler is tied to the password field.
 */
package com.yandex.passport.internal.ui.domik.password;

import android.view.View;
import androidx.annotation.Nullable;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.yandex.passport.R;
import com.yandex.passport.internal.ui.util.ScreenshotDisabler;
import com.yandex.passport.internal.widget.BigSocialButton;

import kotlin.jvm.internal.Intrinsics;

public final class PasswordViewBinder {

    public final Button forgotPasswordButton;

    public final Button nextButton;

    public final ImageView avatarImage;

    public final TextView primaryDisplayName;

    public final TextView secondaryDisplayName;

    public final Button neophonishRestoreButton;

    public final Button secondNextButton;

    public final BigSocialButton socialButton;

    public final TextView messageText;

    public final FrameLayout avatarLayout;

    public final EditText passwordEdit;

    public final TextInputLayout passwordLayout;

    public final CheckBox browserCheckBox;

    public final ScreenshotDisabler screenshotDisabler;

    /**
     * Unlike the buttons and texts, neither logo is checked for presence, so code that reads these
     * two must handle null.
     */
    public final View spaceLogo;

    public final View yandexLogo;

    /** The lines between the option buttons; a layout may have none. */
    @Nullable
    public final View firstSeparator;

    @Nullable
    public final View secondSeparator;

    public PasswordViewBinder(final View view) {
        Intrinsics.checkNotNullParameter(view, "view");

        // One local is reused for each lookup. Each lookup is checked before its cast, so a
        // missing id throws here instead of leaving null in a final field.
        View field = view.findViewById(R.id.button_next);
        Intrinsics.checkNotNull(field);
        nextButton = (Button) field;

        field = view.findViewById(R.id.edit_password);
        Intrinsics.checkNotNull(field);
        passwordEdit = (EditText) field;

        field = view.findViewById(R.id.text_primary_display_name);
        Intrinsics.checkNotNull(field);
        primaryDisplayName = (TextView) field;

        field = view.findViewById(R.id.text_secondary_display_name);
        Intrinsics.checkNotNull(field);
        secondaryDisplayName = (TextView) field;

        field = view.findViewById(R.id.image_avatar);
        Intrinsics.checkNotNull(field);
        avatarImage = (ImageView) field;

        // These four ids are optional across layouts, and findViewById returns null when the view
        // is absent.
        spaceLogo = view.findViewById(R.id.space_logo);
        yandexLogo = view.findViewById(R.id.passport_auth_yandex_logo);
        firstSeparator = view.findViewById(R.id.separator_first);
        secondSeparator = view.findViewById(R.id.separator_second);

        field = view.findViewById(R.id.button_second_next);
        Intrinsics.checkNotNull(field);
        secondNextButton = (Button) field;

        field = view.findViewById(R.id.button_neophonish_restore);
        Intrinsics.checkNotNull(field);
        neophonishRestoreButton = (Button) field;

        field = view.findViewById(R.id.button_forgot_password);
        Intrinsics.checkNotNull(field);
        forgotPasswordButton = (Button) field;

        field = view.findViewById(R.id.text_message);
        Intrinsics.checkNotNull(field);
        messageText = (TextView) field;

        field = view.findViewById(R.id.edit_password_layout);
        Intrinsics.checkNotNull(field);
        passwordLayout = (TextInputLayout) field;

        field = view.findViewById(R.id.layout_avatar);
        Intrinsics.checkNotNull(field);
        avatarLayout = (FrameLayout) field;

        field = view.findViewById(R.id.button_social);
        Intrinsics.checkNotNull(field);
        socialButton = (BigSocialButton) field;

        field = view.findViewById(R.id.checkbox_native_to_browser);
        Intrinsics.checkNotNull(field);
        browserCheckBox = (CheckBox) field;
        // Built last because it needs passwordEdit to be assigned already. The other assignments
        // do not depend on their order.
        screenshotDisabler = new ScreenshotDisabler(passwordEdit);
    }
}
