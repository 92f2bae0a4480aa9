package com.yandex.passport.internal.flags.experiments

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch
import viewscope.scopeOf
import viewscope.scopeOwner

internal class ViewHolderTextWatcher(
    private val view: TextView,
    private val adapter: ExperimentsInternalTestActivity.JsonArrayAdapter,
    private val holder: RecyclerView.ViewHolder
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // The write is posted to the view's scope rather than run inline inside the text callback.
        scopeOf(scopeOwner(view)).launch {
            // The holder's position when the write runs, so it follows removals of earlier rows;
            // skipped when the row has since been removed.
            val position = holder.bindingAdapterPosition
            if (position in adapter.items.indices) {
                adapter.items[position] = s.toString()
            }
        }
    }

    override fun afterTextChanged(s: Editable) {}
}
