// Stand-in for a StartApp SDK class (WvfSource; the StartApp SDK is not served by any registry): the configuration read through the web view fingerprint.
package com.startapp;

import android.content.Context;

public class WvfSource extends ConfigStore {
    public WvfSource(Context context, ValueFactory metadataProvider) {
    }
}
