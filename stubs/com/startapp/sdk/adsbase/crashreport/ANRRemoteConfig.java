// Stand-in for a StartApp SDK class (ANRRemoteConfig; the StartApp SDK is not served by any registry): the remote settings of ANR reporting, all off.
package com.startapp.sdk.adsbase.crashreport;

public class ANRRemoteConfig {
    public boolean isEnabled() {
        return false;
    }

    public boolean isSilent() {
        return true;
    }

    public boolean isReportingEnabled() {
        return false;
    }

    public long getTimeout() {
        return 2_000L;
    }

    public String getReportUrl() {
        return null;
    }

    public int getMaxCount() {
        return 0;
    }

    public double getSampleRate() {
        return 0.0;
    }
}
