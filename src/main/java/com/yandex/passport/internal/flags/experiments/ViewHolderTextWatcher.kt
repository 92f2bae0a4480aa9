package com.yandex.passport.internal.flags.experiments

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import kotlinx.coroutines.launch
import viewscope.scopeOf
import viewscope.scopeOwner

internal class ViewHolderTextWatcher(
    private val view: TextView,
    private val adapter: ExperimentsInternalTestActivity.JsonArrayAdapter,
    private val position: Int
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // The write is posted to the view's scope rather than run inline inside the text callback.
        scopeOf(scopeOwner(view)).launch {
            // Skips the write when the row has since been removed and position is past the end of
            // the list.
            if (adapter.items.size > position) {
                // position is fixed when the watcher is created, so after an earlier row is
                // removed this may write to a different element.
                adapter.items[position] = s.toString()
            }
        }
    }

    override fun afterTextChanged(s: Editable) {}
}
