package com.yandex.passport.internal.ui.domik.common

import android.view.View
import com.google.android.material.textfield.TextInputLayout

// The shrunk names (d0, f0) the password screens read off material's TextInputLayout.

/** The end icon's mode (TextInputLayout.END_ICON_*). */
internal val TextInputLayout.d0: Int
    get() = endIconMode

/** The end icon's view (e.g. the password visibility toggle). */
internal val TextInputLayout.f0: View
    get() = findViewById(com.google.android.material.R.id.text_input_end_icon)
