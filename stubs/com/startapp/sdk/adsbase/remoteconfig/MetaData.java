// Stand-in for a StartApp SDK class (MetaData; the StartApp SDK is not served by any registry): the remote settings; the stand-in has none.
package com.startapp.sdk.adsbase.remoteconfig;

import com.startapp.sdk.adsbase.crashreport.ANRRemoteConfig;

import java.util.concurrent.atomic.AtomicReference;

public class MetaData {
    public static final MetaData INSTANCE = new MetaData();
    public static final AtomicReference<MetaData> holder = new AtomicReference<>(INSTANCE);

    public ANRRemoteConfig getAnrConfig() {
        return null;
    }

    public Object getConfig() {
        return null;
    }
}
