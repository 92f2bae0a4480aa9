/*
 * Shows a bottom-sheet dialog chosen by intent extras: onCreate applies the theme from the extras,
 * then picks a DialogType, whose factory builds the fragment from the whole extras bundle. The
 * dialog is shown only on first creation.
 */
package com.yandex.passport.internal.ui.base

import android.os.Bundle
import com.yandex.passport.api.PassportTheme
import com.yandex.passport.internal.ui.BaseActivity
import com.yandex.passport.internal.ui.domik.openwith.OpenWithFragmentDialog
import com.yandex.passport.internal.ui.util.getParanjaThemeStyle

class BottomSheetActivity : BaseActivity() {

    /**
     * Each constant carries a factory that turns the activity's extras into a dialog fragment, so
     * adding a dialog means adding a constant and its factory.
     */
    enum class DialogType(val factory: (Bundle) -> BaseBottomSheetDialogFragment) {
        OPEN_WITH(OpenWithFactory)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val theme = intent.extras!!.getSerializable(EXTRA_THEME) as PassportTheme
        theme.getParanjaThemeStyle(this).let(::setTheme)

        // After recreation the fragment manager restores the shown dialog, so showing it again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            val type = intent.extras!!.getSerializable(EXTRA_DIALOG_TYPE) as DialogType
            type.factory(intent.extras!!).show(supportFragmentManager, FRAGMENT_TAG)
        }
    }

    companion object {
        private val FRAGMENT_TAG = BottomSheetActivity::class.java.name

        private const val EXTRA_THEME = "extra_theme"
        private const val EXTRA_DIALOG_TYPE = "extra_dialog_type"
    }

    /**
     * The extras bundle becomes the dialog's arguments unchanged.
     */
    private object OpenWithFactory : (Bundle) -> BaseBottomSheetDialogFragment {
        override fun invoke(arguments: Bundle): BaseBottomSheetDialogFragment {
            return OpenWithFragmentDialog().apply { setArguments(arguments) }
        }
    }
}
