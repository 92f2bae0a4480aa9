/*
 * Builds the proto for one metrics log in two steps. The constructor records values fixed for the
 * session, such as version, platform, locale, CPU, memory, model and OS. fillState later adds form
 * factor, CPU core count, variations, screen size and network state. Histogram records gather in
 * logStore until MetricsPersister.flush moves them into state. The session type here is always 1.
 */
package com.yandex.pulse.metrics;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;

import com.yandex.pulse.R;
import util.IdUtils;

import java.util.Locale;

/** Builds the metrics log of one session. */
public final class MetricsStateBuilder {

    public final HistogramBuilder logStore;
    public final int sessionType;

    public final Context context;
    public final MetricsLogProto state;

    public final MetricsParams appInfo;

    public MetricsStateBuilder(Context context, String logId, int sequence, MetricsParams appInfo) {
        this.state = new MetricsLogProto();
        SystemClock.elapsedRealtime();
        this.context = context;
        this.sessionType = 1;
        this.appInfo = appInfo;
        this.logStore = new HistogramBuilder();
        this.state.creationTime = IdUtils.toLogId(logId);
        this.state.sequenceNumber = sequence;
        ClientInfo clientInfo = new ClientInfo();
        this.state.sessionInfo = clientInfo;
        clientInfo.versionString = appInfo.getVersionString();
        ClientInfo clientInfo2 = this.state.sessionInfo;
        int platformInt = 0;
        // Platform codes 1 to 4 are copied as they are; any other value is recorded as 0.
        int platform = appInfo.getPlatform();
        if (platform == 1) {
            platformInt = 1;
        } else if (platform == 2) {
            platformInt = 2;
        } else if (platform == 3) {
            platformInt = 3;
        } else if (platform == 4) {
            platformInt = 4;
        }
        clientInfo2.platform = platformInt;
        Locale locale = Locale.getDefault();
        String language = locale.getLanguage();
        String country = locale.getCountry();
        // With an empty country the locale is the language alone, for example en; otherwise e_2.h
        // builds it from the language, a hyphen and the country.
        clientInfo2.locale = !country.isEmpty() ? androidx.activity.e_2.h(language, "-", country) : language;
        clientInfo2.packageName = appInfo.getPackageName();
        // Nested messages are created only when absent, so values already present in them are
        // kept.
        if (clientInfo2.deviceInfo == null) {
            clientInfo2.deviceInfo = new ClientInfo.DeviceInfo();
        }
        clientInfo2.deviceInfo.cpuArch = DisplayUtils.CpuInfo.cpuArch;
        // Bytes are divided down to mebibytes with integer division, for example 4294967296 bytes
        // give 4096.
        clientInfo2.deviceInfo.totalMemory = DisplayUtils.MemoryInfo.totalMemory / 1024L / 1024L;
        clientInfo2.deviceInfo.model = Build.MODEL;
        if (clientInfo2.osInfo == null) {
            clientInfo2.osInfo = new ClientInfo.OsInfo();
        }
        ClientInfo.OsInfo osInfo = clientInfo2.osInfo;
        osInfo.name = "Android";
        osInfo.version = Build.VERSION.RELEASE;
        clientInfo2.osInfo.buildFingerprint = DisplayUtils.BuildInfo.buildFingerprint;
    }

    public void fillState(NetworkStateTracker networkTracker) {
        ClientInfo clientInfo = this.state.sessionInfo;
        Context context = this.context;
        MetricsParams appInfo = this.appInfo;
        if (clientInfo.formFactor == null) {
            clientInfo.formFactor = new ClientInfo.FormFactor();
        }
        clientInfo.formFactor.deviceType = appInfo.getDeviceType();
        clientInfo.formFactor.deviceSubtype = appInfo.getDeviceSubtype();
        ClientInfo.FormFactor formFactor = clientInfo.formFactor;
        int screenWidthBucket = context.getResources().getInteger(R.integer.me_min_screen_width_bucket);
        // Resource values of 2 and above give bucket 2; everything else, including 0 and
        // negatives, gives 1.
        formFactor.screenBucket = screenWidthBucket >= 2 ? 2 : 1;
        if (clientInfo.deviceInfo == null) {
            clientInfo.deviceInfo = new ClientInfo.DeviceInfo();
        }
        ClientInfo.DeviceInfo deviceInfo = clientInfo.deviceInfo;
        if (deviceInfo.cpu == null) {
            deviceInfo.cpu = new ClientInfo.DeviceInfo.CpuInfo();
        }
        ClientInfo.DeviceInfo.CpuInfo cpu = clientInfo.deviceInfo.cpu;
        cpu.vendor = "unknown";
        cpu.signature = 0;
        // The core count is the runtime's available processor count, read once by the holder
        // class.
        clientInfo.deviceInfo.cpu.coreCount = DisplayUtils.ProcessorInfo.processorCount;
        MetricsParams.Variation[] variations = this.appInfo.getVariations();
        // A null or empty variation list leaves clientInfo.variations unchanged. Otherwise
        // IdUtils.toNameId maps each name and group string to an id, keeping the input order.
        if (variations != null && variations.length != 0) {
            clientInfo.variations = new ClientInfo.Variation[variations.length];
            for (int i = 0; i < variations.length; i++) {
                clientInfo.variations[i] = new ClientInfo.Variation();
                clientInfo.variations[i].nameId = IdUtils.toNameId(variations[i].name);
                clientInfo.variations[i].groupId = IdUtils.toNameId(variations[i].group);
            }
        }
        Context displayContext = this.context;
        if (clientInfo.deviceInfo == null) {
            clientInfo.deviceInfo = new ClientInfo.DeviceInfo();
        }
        // Each call returns the same cached metrics, so the three reads cost at most one display
        // query.
        clientInfo.deviceInfo.screenWidth = DisplayUtils.getDisplayMetrics(displayContext).widthPixels;
        clientInfo.deviceInfo.screenHeight = DisplayUtils.getDisplayMetrics(displayContext).heightPixels;
        clientInfo.deviceInfo.screenDensity = DisplayUtils.getDisplayMetrics(displayContext).density;
        // Without a tracker, the network info is left untouched.
        if (networkTracker != null) {
            if (clientInfo.networkInfo == null) {
                clientInfo.networkInfo = new ClientInfo.NetworkInfo();
            }
            clientInfo.networkInfo.connectionTypeAmbiguous = networkTracker.connectionTypeAmbiguous;
            ClientInfo.NetworkInfo networkInfo = clientInfo.networkInfo;
            int connectionType;
            // Tracker types 1 to 5 keep their value and 6 and 7 are swapped, so 6 is logged as 7;
            // any other value is logged as 0.
            switch (networkTracker.connectionType) {
                case 1:
                    connectionType = 1;
                    break;
                case 2:
                    connectionType = 2;
                    break;
                case 3:
                    connectionType = 3;
                    break;
                case 4:
                    connectionType = 4;
                    break;
                case 5:
                    connectionType = 5;
                    break;
                case 6:
                    connectionType = 7;
                    break;
                case 7:
                    connectionType = 6;
                    break;
                default:
                    connectionType = 0;
                    break;
            }
            networkInfo.connectionType = connectionType;
            // Start the next log from the currently observed connection type.
            if ((networkTracker.connectionType = networkTracker.notifier.connectionType) != 0) {
                networkTracker.connectionTypeInitialized = true;
            }
            // Clearing the ambiguity flag after it was copied means the next log reports ambiguity
            // only if it is set again. connectionTypeInitialized is only set here, never cleared.
            networkTracker.connectionTypeAmbiguous = false;
        }
    }
}
