/*
 * Maps sloth string keys to the app's Android string resource ids, and maps slab error codes to
 * common error texts through DomikUi.
 */
package com.yandex.passport.internal.ui.sloth;

import com.yandex.passport.R;
import com.yandex.passport.internal.ui.DomikUi;
import com.yandex.passport.sloth.ui.string.StringKey;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class StringRepository implements com.yandex.passport.sloth.ui.string.StringRepository {

    public final DomikUi commonErrors;

    public StringRepository(DomikUi commonErrors) {
        Intrinsics.checkNotNullParameter(commonErrors, "commonErrors");
        this.commonErrors = commonErrors;
    }

    @Override
    public final int getErrorTextRes(StringKey textKey) {
        // The mapping uses the StringKey ordinal, so it holds only while the enum keeps its
        // declaration order. For example, ordinal 3 gives passport_webview_back_button_text. An
        // ordinal above 7 throws NoWhenBranchMatchedException.
        switch (textKey.ordinal()) {
            case 0:
                return R.string.passport_webview_unexpected_error_text;
            case 1:
                return R.string.passport_webview_404_error_text;
            case 2:
                return R.string.passport_webview_coonection_lost_error_text;
            case 3:
                return R.string.passport_webview_back_button_text;
            case 4:
                return R.string.passport_fatal_error_dialog_text;
            case 5:
                return R.string.passport_fatal_error_dialog_button;
            case 6:
                return R.string.passport_debug_information_title;
            case 7:
                return R.string.passport_reg_try_again;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public final int getCommonErrorText(String slabErrorCode) {
        // A null code is replaced by the literal "unknown error", so DomikUi gets a non-null
        // string. The resource id it looks up is returned unchanged.
        String error = slabErrorCode == null ? "unknown error" : slabErrorCode;
        return commonErrors.getErrorResId(error);
    }
}
