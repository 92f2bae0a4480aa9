package ads;

import android.content.SharedPreferences;

import ads.crypto.DeviceInfo;
import ads.crypto.ModelService;
import app.experiments.ExperimentsManager;
import com.yandex.metrica.YandexMetricaInternal;
import config.ConfigStore;
import passport.AccountState;
import passport.PassportStorage;
import rtmevents.RtmClient;

/**
 * What the ads need to report their failures to RTM (project "games"): the event client, which
 * sends through the app's AppMetrica reporter, the app's name and uuid, its version and the user.
 */
public final class AdConfig {
    public final ModelService settings;
    public final ExperimentsManager sessionStore;
    public final DeviceInfo versionInfo;
    public final RtmClient events;
    public final AppInfo appInfo;
    public final VersionProvider versionProvider;
    public final AccountProvider accountProvider;

    public AdConfig(ConfigStore configStore, ModelService settings, ExperimentsManager sessionStore, DeviceInfo versionInfo,
                    PassportStorage passportStorage) {
        this.settings = settings;
        this.sessionStore = sessionStore;
        this.versionInfo = versionInfo;
        // One client is made for each AdConfig, in the constructor. Its events go out through the
        // AppMetrica reporter obtained for the app's context.
        this.events = new RtmClient("games", YandexMetricaInternal.getReporter(versionInfo.contextHolder.context, "METRICA_API_KEY"));
        this.appInfo = new AppInfo(versionInfo);
        this.versionProvider = new VersionProvider(versionInfo);
        this.accountProvider = new AccountProvider(passportStorage);
    }

    /** The app as RTM names it: its role name, and the AppMetrica uuid of the install. */
    public static final class AppInfo {
        public final String name;
        public final DeviceInfo deviceInfo;

        public AppInfo(DeviceInfo deviceInfo) {
            this.deviceInfo = deviceInfo;
            // The name is read once here, so a later change of roleName is not seen. The uuid is
            // read on each call.
            this.name = deviceInfo.roleName;
        }

        public String getUuid() {
            return deviceInfo.getUuid();
        }
    }

    /** The app's version name, as the events carry it. */
    public static final class VersionProvider {
        public final DeviceInfo deviceInfo;

        public VersionProvider(DeviceInfo deviceInfo) {
            this.deviceInfo = deviceInfo;
        }

        public String getVersion() {
            return deviceInfo.versionName;
        }
    }

    /**
     * The user the events are sent for: the signed-in user's uid as the app stores it, kept in step
     * with the store; null while signed out.
     */
    public static final class AccountProvider implements SharedPreferences.OnSharedPreferenceChangeListener {
        public final Account account = new Account();
        public final PassportStorage storage;

        public AccountProvider(PassportStorage storage) {
            this.storage = storage;
            // The state is read once before registering, so uid holds the current user from the
            // start rather than only after the first preference change.
            onSharedPreferenceChanged(storage.prefs, null);
            // SharedPreferences keeps its listeners only weakly. This one stays registered while
            // this provider is referenced, here through the AdConfig field.
            storage.prefs.registerOnSharedPreferenceChangeListener(this);
        }

        @Override
        public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
            // Any change re-reads the whole state and ignores the key, so a null key, as in the
            // constructor's call, is fine.
            AccountState state = storage.getAccountState();
            // The uid is written as decimal text. Every state other than LoggedIn clears it to
            // null.
            account.uid = state instanceof AccountState.LoggedIn ? String.valueOf(((AccountState.LoggedIn) state).uid) : null;
        }
    }

    public static final class Account {
        /**
         * The field is volatile so a reader on another thread sees the latest uid without locking.
         */
        public volatile String uid;
    }
}
