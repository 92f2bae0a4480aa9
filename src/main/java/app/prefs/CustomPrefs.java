/*
 * Property delegate that stores any value as a string under key, or under the property's name when
 * key is null. It converts values with the supplied reader and writer functions. The first read is
 * cached; a write updates the cache, then puts the writer's string, or removes the key when the
 * value is null. The write is committed or applied according to commitNow.
 */
package app.prefs;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function1;

import z9.k_2;

public final class CustomPrefs<T> implements kotlin.properties.ReadWriteProperty<Object, T> {
    public final SharedPreferences prefs;
    public final T defaultValue;
    public final boolean commitNow;
    public final Function1<String, T> reader;
    public final Function1<T, String> writer;

    public final String key;
    public T cached;


    public CustomPrefs(
            SharedPreferences sharedPreferences,
            T defaultValue,
            String key,
            boolean commitNow,
            Function1<? super String, ? extends T> reader,
            Function1<? super T, String> writer
    ) {
        k_2.h(reader, "reader");
        k_2.h(writer, "writer");
        this.prefs = sharedPreferences;
        this.defaultValue = defaultValue;
        this.key = key;
        this.commitNow = commitNow;
        this.reader = (Function1<String, T>) reader;
        this.writer = (Function1<T, String>) writer;
    }

    @Override
    public final T getValue(Object thisRef, kotlin.reflect.KProperty<?> property) {
        k_2.h(property, "property");
        T result = cached;
        if (result == null) {
            String secondaryKey = key;
            if (secondaryKey == null) {
                secondaryKey = property.getName();
            }
            String str = this.prefs.getString(secondaryKey, null);
            result = str != null ? this.reader.invoke(str) : null;
            // The cache keeps the raw stored result, not the default. While the key is absent or
            // the reader returns null, every read queries the preferences again and returns
            // defaultValue.
            this.cached = result;
            if (result == null) {
                result = this.defaultValue;
            }
        }
        return result;
    }

    @Override
    public final void setValue(Object thisRef, kotlin.reflect.KProperty<?> property, T value) {
        k_2.h(property, "property");
        // Setting null clears the cache as well. The next read then goes back to the store and
        // falls back to the default.
        this.cached = value;
        String key = this.key;
        if (key == null) {
            key = property.getName();
        }
        SharedPreferences prefs = this.prefs;
        boolean commit = this.commitNow;

        SharedPreferences.Editor editor = prefs.edit();
        k_2.g(editor, "editor");
        if (value != null) {
            editor.putString(key, this.writer.invoke(value));
        } else {
            editor.remove(key);
        }
        if (commit) {
            editor.commit();
        } else {
            editor.apply();
        }
    }
}
