// Stand-in for a StartApp SDK class (PrefsBackup; the StartApp SDK is not served by any registry).
package com.startapp;

import com.startapp.sdk.adsbase.SharedPrefsStore;

public class PrefsBackup {
    public PrefsBackup(SharedPrefsStore prefs) {
    }
}
