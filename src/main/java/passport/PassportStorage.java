package passport;

import android.content.SharedPreferences;

public final class PassportStorage {
    public final SharedPreferences prefs;

    public PassportStorage(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public final AccountState getAccountState() {
        long uid = this.prefs.getLong("passport_uid", 0L);
        // A missing or zero uid counts as logged out, so 0 can never be a stored account's uid.
        if (uid == 0) {
            return AccountState.LoggedOut.INSTANCE;
        }
        long storedUid = this.prefs.getLong("passport_uid", 0L);
        String avatarUrl = this.prefs.getString("passport_avatar_url", null);
        String displayName = this.prefs.getString("passport_display_name", "");
        // An empty string stands in for a null name, since LoggedIn rejects null.
        if (displayName == null) {
            displayName = "";
        }
        return new AccountState.LoggedIn(storedUid, displayName, avatarUrl);
    }
}
