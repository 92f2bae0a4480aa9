package com.yandex.passport.internal.ui.domik

import android.content.Context
import com.yandex.passport.R
import com.yandex.passport.internal.ui.DomikUi

/**
 * The errors of one sign-in screen: the common mapping of [DomikUi], plus which codes the screen
 * claims and the message it shows for a claimed code that has no own text.
 */
open class DomikErrors : DomikUi() {

    /** Whether this handler has a message for the code. */
    open fun handlesError(errorCode: String): Boolean = hasMessage(errorCode)

    /** The message for an error this handler claims but has no own text for. */
    open fun getErrorMessage(context: Context): String? =
        context.getString(R.string.passport_reg_error_unknown)
}
