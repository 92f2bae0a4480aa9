/*
 * When the edit text loses focus, hides it and shows the element's label holding the edited text;
 * gaining focus changes nothing.
 */
package com.yandex.passport.internal.flags.experiments

import android.view.View
import android.widget.EditText

internal class ElementFocusListener(
    private val text: EditText,
    private val ui: ExperimentsInternalTestActivity.JsonArrayAdapter.ElementUi
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (!hasFocus) {
            text.visibility = View.GONE
            ui.label.visibility = View.VISIBLE
            ui.label.text = text.text
        }
    }
}
