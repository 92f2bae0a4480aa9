/*
 * Long preference delegate bound to the key core_activation_sending_time with a default of 0. It
 * reads with getLong and writes with putLong, behind PrefsProperty's cached get and set.
 */
package app.prefs;

import android.content.SharedPreferences;

import z9.k_2;

public final class LongPrefs extends PrefsProperty {
    @Override
    public final Object read(SharedPreferences sharedPreferences, String name, Object defaultValue) {
        // Any Number default is accepted and widened or kept as a long through longValue.
        long longValue = ((Number) defaultValue).longValue();
        k_2.h(sharedPreferences, "<this>");
        k_2.h(name, "name");
        return Long.valueOf(sharedPreferences.getLong(name, longValue));
    }

    @Override
    public final void write(SharedPreferences sharedPreferences, String name, Object value, boolean commitNow) {
        long longValue = ((Number) value).longValue();
        k_2.h(sharedPreferences, "<this>");
        k_2.h(name, "name");
        SharedPreferences.Editor edit = sharedPreferences.edit();
        k_2.g(edit, "editor");
        edit.putLong(name, longValue);
        if (commitNow) {
            edit.commit();
        } else {
            edit.apply();
        }
    }

    public LongPrefs(SharedPreferences sharedPreferences) {
        // The default is boxed as a Long, and reads return it until a value is stored under this
        // key.
        super(sharedPreferences, 0L, "core_activation_sending_time");
    }
}
