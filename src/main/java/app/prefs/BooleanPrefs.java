/*
 * Boolean preference delegate. PrefsProperty supplies caching and key choice, and this class reads
 * with getBoolean, falling back to the stored default, and writes through an editor.
 */
package app.prefs;

import android.content.SharedPreferences;

import z9.k_2;

public final class BooleanPrefs extends PrefsProperty {
    @Override
    public final Object read(SharedPreferences sharedPreferences, String name, Object defaultValue) {
        // The default must be a Boolean; any other type throws ClassCastException here.
        boolean booleanValue = ((Boolean) defaultValue).booleanValue();
        k_2.h(sharedPreferences, "<this>");
        k_2.h(name, "name");
        return Boolean.valueOf(sharedPreferences.getBoolean(name, booleanValue));
    }

    @Override
    public final void write(SharedPreferences sharedPreferences, String name, Object value, boolean commitNow) {
        boolean booleanValue = ((Boolean) value).booleanValue();
        k_2.h(sharedPreferences, "<this>");
        k_2.h(name, "name");
        SharedPreferences.Editor edit = sharedPreferences.edit();
        k_2.g(edit, "editor");
        edit.putBoolean(name, booleanValue);
        // commit writes synchronously, while apply queues the write. PrefsProperty always passes
        // false, so setValue takes the apply path.
        if (commitNow) {
            edit.commit();
        } else {
            edit.apply();
        }
    }

    public BooleanPrefs(SharedPreferences sharedPreferences, boolean defaultValue, String key) {
        super(sharedPreferences, Boolean.valueOf(defaultValue), key);
    }
}
