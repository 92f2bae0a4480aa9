/*
 * Generic base for property delegates backed by SharedPreferences. getValue returns the cached
 * value; when the cache is null, it reads once through the subclass's read and caches the result.
 * setValue puts the value in the cache before handing it to write. The key is the constructor's
 * name, or the property's name when that is null, and commitNow is always false.
 */
package app.prefs;

import android.content.SharedPreferences;

import kotlin.reflect.KProperty;

import z9.k_2;

public abstract class PrefsProperty<T extends Object> implements kotlin.properties.ReadWriteProperty<Object, T> {
    public final SharedPreferences prefs;
    public final boolean commitNow;

    public T cached;
    public final T defaultValue;
    public final String key;


    public PrefsProperty(SharedPreferences prefs, Object def_value, String name) {
        this.prefs = prefs;
        this.defaultValue = (T) def_value;
        this.key = name;
        this.commitNow = false;
    }

    @Override
    public final T getValue(Object thisRef, KProperty<?> property) {
        k_2.h(property, "property");
        T result = this.cached;
        // A null returned by read is cached as null, so the next call reads again.
        if (result == null) {
            SharedPreferences sharedPreferences = this.prefs;
            String name = this.key;
            if (name == null) {
                name = property.getName();
            }
            result = this.read(sharedPreferences, name, this.defaultValue);
            this.cached = result;
        }
        return result;
    }

    @Override
    public final void setValue(Object thisRef, KProperty<?> property, T value) {
        k_2.h(property, "property");
        this.cached = value;
        SharedPreferences sharedPreferences = this.prefs;
        String name = this.key;
        if (name == null) {
            name = property.getName();
        }
        this.write(sharedPreferences, name, value, this.commitNow);
    }

    public abstract T read(SharedPreferences sharedPreferences, String name, T defaultValue);

    public abstract void write(SharedPreferences sharedPreferences, String name, T value, boolean commitNow);
}
