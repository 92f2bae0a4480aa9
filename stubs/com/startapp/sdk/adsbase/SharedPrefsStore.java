// Stand-in for a StartApp SDK class (SharedPrefsStore; the StartApp SDK is not served by any registry): a preferences file.
package com.startapp.sdk.adsbase;

import android.content.SharedPreferences;

import com.startapp.ValueFactory;

public class SharedPrefsStore {
    public SharedPrefsStore(SharedPreferences preferences, ValueFactory defaults) {
    }
}
