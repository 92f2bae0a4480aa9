// Stand-in for a StartApp SDK class (WvfMetadataProvider; the StartApp SDK is not served by any registry): supplies the fingerprint setting.
package com.startapp.sdk.components;

import com.startapp.ValueFactory;
import com.startapp.sdk.adsbase.remoteconfig.WvfMetadata;

public final class WvfMetadataProvider implements ValueFactory {
    @Override
    public final Object call() {
        return new WvfMetadata();
    }
}
