/*
 * Integer preference delegate bound to the key latest_passport_version with a default of -1. It
 * reads with getInt and writes with putInt, behind PrefsProperty's cached get and set.
 */
package app.prefs;

import android.content.SharedPreferences;

import z9.k_2;

public final class IntPrefs extends PrefsProperty {
    @Override
    public final Object read(SharedPreferences sharedPreferences, String name, Object defaultValue) {
        // Any Number default is accepted and narrowed to int through intValue.
        int intValue = ((Number) defaultValue).intValue();
        k_2.h(sharedPreferences, "<this>");
        k_2.h(name, "name");
        return Integer.valueOf(sharedPreferences.getInt(name, intValue));
    }

    @Override
    public final void write(SharedPreferences sharedPreferences, String name, Object value, boolean commitNow) {
        int intValue = ((Number) value).intValue();
        k_2.h(sharedPreferences, "<this>");
        k_2.h(name, "name");
        SharedPreferences.Editor edit = sharedPreferences.edit();
        k_2.g(edit, "editor");
        edit.putInt(name, intValue);
        if (commitNow) {
            edit.commit();
        } else {
            edit.apply();
        }
    }

    public IntPrefs(SharedPreferences sharedPreferences) {
        // Until a value is stored under this key, reads return -1.
        super(sharedPreferences, -1, "latest_passport_version");
    }
}
