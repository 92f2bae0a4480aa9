/*
 * Turns a map entry into key-hyphen-value text, so key a with value b gives "a-b".
 */
package com.yandex.passport.internal.report.diary

internal object EntryFormatter : (MutableMap.MutableEntry<String, String>) -> CharSequence {

    override fun invoke(entry: MutableMap.MutableEntry<String, String>): CharSequence {
        return entry.key + '-' + entry.value
    }
}
