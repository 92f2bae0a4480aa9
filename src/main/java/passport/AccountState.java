/*
 * Models whether an account is signed in. It is either the one shared LoggedOut instance, or a
 * LoggedIn value that holds a uid, a display name and an avatar URL that may be null. LoggedIn
 * compares by value.
 */
package passport;

import z9.k_2;

public interface AccountState {

    final class LoggedOut implements AccountState {
        public static final LoggedOut INSTANCE = new LoggedOut();
    }

    /**
     * Two LoggedIn values are equal when uid, displayName and avatarUrl all match; avatarUrl may
     * be null, as PassportStorage passes it.
     */
    final class LoggedIn implements AccountState {
        public final String avatarUrl;
        public final String displayName;
        public final long uid;

        public LoggedIn(long uid, String displayName, String avatarUrl) {
            k_2.h(displayName, "displayName");
            this.uid = uid;
            this.displayName = displayName;
            this.avatarUrl = avatarUrl;
        }

        public int hashCode() {
            // Uses the same 31-multiplier scheme as equals' fields; e.g. uid 1, name "a", null
            // avatar gives (1*31+97)*31+0 = 3968.
            int i = ((Long.hashCode(this.uid) * 31) + this.displayName.hashCode()) * 31;
            String str = this.avatarUrl;
            return i + (str == null ? 0 : str.hashCode());
        }

        public String toString() {
            return "LoggedIn(uid=" + this.uid + ", displayName=" + this.displayName + ", avatarUrl=" + this.avatarUrl + ')';
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof LoggedIn)) {
                    return false;
                }
                LoggedIn loggedIn = (LoggedIn) obj;
                if (this.uid != loggedIn.uid || !k_2.c(this.displayName, loggedIn.displayName) || !k_2.c(this.avatarUrl, loggedIn.avatarUrl)) {
                    return false;
                }
            }
            return true;
        }
    }
}
