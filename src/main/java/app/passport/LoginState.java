/*
 * Login state with two subtypes: LoggedIn carries a required name and an optional avatar URL, and
 * LoggedOut is a single shared instance. ObserverAdapter and FragmentObserver receive these values
 * and branch on the subtype.
 */
package app.passport;

import kotlin.jvm.internal.Intrinsics;

public abstract class LoginState {

    public static final class LoggedIn extends LoginState {
        public final String name;
        public final String avatarUrl;

        public LoggedIn(String name, String avatarUrl) {
            super();
            // A null name throws at once, while avatarUrl may be null; in that case
            // ObserverAdapter shows the default account drawable.
            Intrinsics.checkNotNullParameter(name, "name");
            this.name = name;
            this.avatarUrl = avatarUrl;
        }

        @Override
        public final String toString() {
            return androidx.appcompat.widget.e_2.i(androidx.activity.e_2.l("LoggedIn(name=").append(this.name)
                    .append(", avatarUrl="), this.avatarUrl, ')');
        }

        @Override
        public final boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof LoginState.LoggedIn) {
                    LoginState.LoggedIn other = (LoginState.LoggedIn)obj;
                    if (Intrinsics.areEqual(this.name, other.name) && Intrinsics.areEqual(this.avatarUrl, other.avatarUrl)) {
                        return true;
                    }
                }

                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // The hash is 31 times the name's hash plus the avatar's hash, with 0 for a null
            // avatar, so it agrees with equals on both fields.
            int result = this.name.hashCode() * 31;
            String avatarUrl = this.avatarUrl;
            return result + (avatarUrl == null ? 0 : avatarUrl.hashCode());
        }
    }

    public static final class LoggedOut extends LoginState {
        /**
         * LoggedOut has no fields and no equals override, so code checks for it with instanceof,
         * as ObserverAdapter does.
         */
        public static final LoginState.LoggedOut INSTANCE = new LoginState.LoggedOut();
    }
}
