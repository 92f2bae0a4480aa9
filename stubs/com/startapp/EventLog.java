// Stand-in for a StartApp SDK class (EventLog; the StartApp SDK is not served by any registry).
package com.startapp;

import android.content.Context;

import com.startapp.sdk.adsbase.SharedPrefsStore;

public class EventLog {
    public EventLog(Context context, SharedPrefsStore prefs, ValueFactory settings) {
    }
}
