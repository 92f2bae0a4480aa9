// Stand-in for a StartApp SDK class (ConfigSource; the StartApp SDK is not served by any registry).
package com.startapp;

import android.content.Context;

public class ConfigSource {
    public ConfigSource(Context context) {
    }
}
