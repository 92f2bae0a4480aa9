/*
 * Copies each change in an element's edit text onto its label, in a coroutine launched in
 * viewscope's scope for the view. The label's own watcher then writes the text into the list
 * adapter's items.
 */
package com.yandex.passport.internal.flags.experiments

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import kotlinx.coroutines.launch
import viewscope.scopeOf
import viewscope.scopeOwner

internal class ElementTextWatcher(
    private val view: TextView,
    private val ui: ExperimentsInternalTestActivity.JsonArrayAdapter.ElementUi
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        scopeOf(scopeOwner(view)).launch {
            ui.label.text = s
        }
    }

    override fun afterTextChanged(s: Editable) {}
}
