// Stand-in for a StartApp SDK class (UidListMethod; the StartApp SDK is not served by any registry).
package com.startapp;

import com.startapp.sdk.adsbase.SharedPrefsStore;

public class UidListMethod {
    public UidListMethod(SharedPrefsStore prefs) {
    }
}
