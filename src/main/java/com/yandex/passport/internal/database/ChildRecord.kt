/*
 * Turns one row of the children table that DatabaseHelper fills into a plain object; fromCursor
 * reads only the row the cursor already stands on and leaves moving the cursor to the caller.
 */
package com.yandex.passport.internal.database

import android.database.Cursor

/** One stored family member of an account: a row of the children table. */
class ChildRecord(
    @JvmField val uid: Long,
    @JvmField val displayName: String?,
    @JvmField val displayLogin: String?,
    @JvmField val publicName: String?,
    @JvmField val avatarUrl: String?,
    @JvmField val isChild: Boolean,
    @JvmField val hasPlus: Boolean,
) {
    companion object {
        /** The row the [cursor] stands on. */
        fun fromCursor(cursor: Cursor): ChildRecord = with(cursor) {
            // Columns are looked up by name, so their order in the cursor does not matter, but a
            // cursor lacking any of these seven columns throws IllegalArgumentException. A nonzero
            // is_child or has_plus reads as true, and parent_name and is_deleted are not read at
            // all.
            ChildRecord(
                uid = getLong(getColumnIndexOrThrow("uid")),
                displayName = getString(getColumnIndexOrThrow("display_name")),
                displayLogin = getString(getColumnIndexOrThrow("display_login")),
                publicName = getString(getColumnIndexOrThrow("public_name")),
                avatarUrl = getString(getColumnIndexOrThrow("avatar_url")),
                isChild = getInt(getColumnIndexOrThrow("is_child")) != 0,
                hasPlus = getInt(getColumnIndexOrThrow("has_plus")) != 0,
            )
        }
    }
}
