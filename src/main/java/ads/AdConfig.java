package ads;

import ads.crypto.DeviceInfo;
import ads.crypto.ModelService;
import app.experiments.ExperimentsManager;
import config.ConfigStore;
import rtmevents.RtmClient;

/**
 * What the ads need to report their failures to RTM (project "games"): the event client, the
 * app's name and uuid, its version and the user.
 */
public final class AdConfig {
    public final ModelService settings;
    public final ExperimentsManager sessionStore;
    public final DeviceInfo versionInfo;
    public final RtmClient events;
    public final AppInfo appInfo;
    public final VersionProvider versionProvider;
    public final AccountProvider accountProvider;

    public AdConfig(ConfigStore configStore, ModelService settings, ExperimentsManager sessionStore, DeviceInfo versionInfo) {
        this.settings = settings;
        this.sessionStore = sessionStore;
        this.versionInfo = versionInfo;
        this.events = new RtmClient("games");
        this.appInfo = new AppInfo(versionInfo);
        this.versionProvider = new VersionProvider(versionInfo);
        this.accountProvider = new AccountProvider();
    }

    /** The app as RTM names it: its role name, and the AppMetrica uuid of the install. */
    public static final class AppInfo {
        public final String name;
        public final DeviceInfo deviceInfo;

        public AppInfo(DeviceInfo deviceInfo) {
            this.deviceInfo = deviceInfo;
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

    /** The user the events are sent for; the uid stays null while no user is known. */
    public static final class AccountProvider {
        public final Account account = new Account();
    }

    public static final class Account {
        public String uid;
    }
}
