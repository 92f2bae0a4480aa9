/*
 * Provides a preference that opens a dialog with a text field and a list of tappable suggestion
 * strings. Tapping a suggestion copies its text into the field. Assigning setting shows the
 * tracker's current value as the summary. It also installs a change listener that writes accepted
 * text back through the tracker and updates the summary. The Ok button sends the trimmed text
 * through that listener via SaveClickListener, so changes only persist once setting has been
 * assigned.
 */
package com.dorvivex.darkside.dsl.preferences

import android.content.Context
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.preference.Preference
import common.noGetter
import layouts.ItemLayout
import settings.AnalyticsTracker
import app.util.convert.dp
import widgets.editText
import app.ui.helpers.setClickAction
import widgets.textView

class TextWithSuggestsPreference(context: Context) : Preference(context) {
    var suggests = emptyArray<String>()
    /**
     * Reassigned on every dialog open and read by SaveClickListener and the suggestion clicks, so
     * it exists only after the first click.
     */
    internal lateinit var edit: EditText

    var setting: AnalyticsTracker<String>
        get() = noGetter()
        set(value) {
            summary = value.getter()
            setOnPreferenceChangeListener { _, newValue ->
                val newText = newValue.toString()
                value.setter(newText)
                summary = newText
                true
            }
        }

    init {
        setOnPreferenceClickListener {
            val dialog = AlertDialog.Builder(context).apply {
                setTitle(title ?: "title")
                val layout = ItemLayout(context)
                setView(layout)
                layout.orientation = LinearLayout.VERTICAL
                val padding = 8.dp
                layout.setPadding(padding, padding, padding, padding)
                edit = layout.editText {
                    // The field starts from the summary, which holds the last saved text once
                    // setting is assigned.
                    setText(summary)
                }
                suggests.forEach {
                    layout.textView {
                        text = it
                        setupSuggestView(this)
                    }
                }
                setPositiveButton("Ok", SaveClickListener(this@TextWithSuggestsPreference))
                setNegativeButton("Cancel", CancelClickListener())
            }.create()
            dialog.show()
            true
        }
    }

    // Clicking a suggestion copies its text into the edit field.
    fun setupSuggestView(c: TextView) {
        c.setClickAction { edit.setText(c.text) }
        val padding = 1.dp
        c.setPadding(padding, padding, padding, padding)
    }
}
