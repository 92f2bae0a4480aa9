/*
 * Keeps the signed-in account in SharedPreferences under passport_uid, passport_avatar_url and
 * passport_display_name. getAccountState rebuilds an AccountState from these keys, and the setters
 * and clearUid write them.
 */
package passport;

import android.content.SharedPreferences;

public final class PassportStorage {
    public final SharedPreferences prefs;

    public PassportStorage(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public final AccountState getAccountState() {
        long uid = this.prefs.getLong("passport_uid", 0L);
        // 0 is both the default for a missing key and the logged-out marker, so setUid(0) reads
        // back as LoggedOut.
        if (uid == 0) {
            return AccountState.LoggedOut.INSTANCE;
        }
        long storedUid = this.prefs.getLong("passport_uid", 0L);
        // Left null when no avatar is stored.
        String avatarUrl = this.prefs.getString("passport_avatar_url", null);
        String displayName = this.prefs.getString("passport_display_name", "");
        // Covers a stored null as well as a missing key, so LoggedIn always gets a non-null name,
        // e.g. "".
        if (displayName == null) {
            displayName = "";
        }
        return new AccountState.LoggedIn(storedUid, displayName, avatarUrl);
    }

    public final void setUid(long uid) {
        // Each setter does its own edit, so a read between setUid and setDisplayName can pair the
        // new uid with the old name.
        this.prefs.edit().putLong("passport_uid", uid).apply();
    }

    public final void setAvatarUrl(String avatarUrl) {
        this.prefs.edit().putString("passport_avatar_url", avatarUrl).apply();
    }

    public final void setDisplayName(String displayName) {
        this.prefs.edit().putString("passport_display_name", displayName).apply();
    }

    /** The stored account is forgotten; its name and picture go with it. */
    public final void clearUid() {
        this.prefs.edit().remove("passport_uid").remove("passport_avatar_url").remove("passport_display_name").apply();
    }
}
