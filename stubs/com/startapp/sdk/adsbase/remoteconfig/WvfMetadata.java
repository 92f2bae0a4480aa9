// Stand-in for a StartApp SDK class (WvfMetadata; the StartApp SDK is not served by any registry): the web view fingerprint setting.
package com.startapp.sdk.adsbase.remoteconfig;

public class WvfMetadata {
    public String getValue() {
        return null;
    }
}
