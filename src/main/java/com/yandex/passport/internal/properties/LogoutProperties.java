package com.yandex.passport.internal.properties;

import android.os.Parcel;
import android.os.Parcelable;

import com.yandex.passport.api.RelogRequest;
import com.yandex.passport.api.Theme;
import com.yandex.passport.api.UidProvider;
import com.yandex.passport.internal.entities.Uid;

/**
 * What the logout screens get: the account to log out, the theme, where the request came from and
 * how to do it. A silent logout drops the token at once; a visible one asks the user first (the
 * newer flow with the bottom sheet), and may offer to log out of the other Yandex apps.
 */
public final class LogoutProperties implements RelogRequest, Parcelable {
    private final Uid uid;
    private final Theme theme;
    private final String source;
    private final boolean silent;
    private final boolean autoLogin;
    private final boolean hideYandexApps;

    /**
     * This constructor is the only way to set hideYandexApps; the Builder always passes false.
     */
    public LogoutProperties(Uid uid, Theme theme, String source, boolean silent, boolean autoLogin, boolean hideYandexApps) {
        this.uid = uid;
        this.theme = theme;
        this.source = source;
        this.silent = silent;
        this.autoLogin = autoLogin;
        this.hideYandexApps = hideYandexApps;
    }

    @Override
    public Uid getUid() {
        return uid;
    }

    @Override
    public Theme getTheme() {
        return theme;
    }

    @Override
    public String getSource() {
        return source;
    }

    @Override
    public boolean isSilent() {
        return silent;
    }

    @Override
    public boolean isAutoLogin() {
        return autoLogin;
    }

    /** A visible logout goes through the bottom sheet that offers logout or deletion. */
    public boolean isNewLogoutFlow() {
        // Exactly the opposite of silent: every non-silent logout uses this flow.
        return !silent;
    }

    public boolean getHideYandexApps() {
        return hideYandexApps;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The uid is written without a class name, so CREATOR reads it back with Uid.CREATOR
        // directly. It must not be null here.
        uid.writeToParcel(dest, flags);
        dest.writeString(theme.name());
        dest.writeString(source);
        dest.writeInt(silent ? 1 : 0);
        dest.writeInt(autoLogin ? 1 : 0);
        dest.writeInt(hideYandexApps ? 1 : 0);
    }

    public static final Parcelable.Creator<LogoutProperties> CREATOR = new Parcelable.Creator<LogoutProperties>() {
        @Override
        public LogoutProperties createFromParcel(Parcel source) {
            // Java evaluates arguments from left to right. The reads therefore follow the write
            // order: uid, theme, source, silent, autoLogin, hideYandexApps.
            return new LogoutProperties(Uid.CREATOR.createFromParcel(source), Theme.valueOf(source.readString()),
                    source.readString(), source.readInt() != 0, source.readInt() != 0, source.readInt() != 0);
        }

        @Override
        public LogoutProperties[] newArray(int size) {
            return new LogoutProperties[size];
        }
    };

    /** What the application's logout block fills in; an account must be set. */
    public static final class Builder implements RelogRequest.Builder {
        private Uid uid;
        /**
         * Nothing in this builder changes the theme, so a built request always has FOLLOW_SYSTEM.
         * LoginProperties defaults to LIGHT instead.
         */
        private Theme theme = Theme.FOLLOW_SYSTEM;
        private String source;
        private boolean silent;
        private boolean autoLogin;

        @Override
        public Uid getUid() {
            return uid;
        }

        @Override
        public void setUid(UidProvider uid) {
            this.uid = Uid.Companion.from(uid);
        }

        @Override
        public Theme getTheme() {
            return theme;
        }

        @Override
        public String getSource() {
            return source;
        }

        @Override
        public void setSource(String source) {
            this.source = source;
        }

        @Override
        public boolean isSilent() {
            return silent;
        }

        @Override
        public boolean isAutoLogin() {
            return autoLogin;
        }

        @Override
        public void markSilent() {
            silent = true;
        }

        /**
         * autoLogin can only be turned on; nothing in this builder turns it back off.
         */
        @Override
        public void markAutoLogin() {
            autoLogin = true;
        }

        /**
         * markSilent and markVisible overwrite the same flag, so the last call wins.
         */
        @Override
        public void markVisible() {
            silent = false;
        }

        /**
         * build throws IllegalStateException when no account was set.
         */
        public LogoutProperties build() {
            if (uid == null) {
                throw new IllegalStateException("uid is required");
            }
            return new LogoutProperties(uid, theme, source, silent, autoLogin, false);
        }
    }
}
