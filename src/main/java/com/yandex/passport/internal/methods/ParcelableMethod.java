/*
 * Reads and writes one Parcelable under a fixed Bundle key for its singleton subclasses; the
 * no-argument constructor chooses "passport-account" and sets the class loader before reading,
 * while the String constructor does not.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;
import android.os.Parcelable;

import com.yandex.passport.internal.util.ClassLoaderUtil;

import kotlin.jvm.internal.Intrinsics;

public class ParcelableMethod<T extends Parcelable> implements BundleKeyHandler {
    public final String key;
    public final boolean useClassLoader;

    public ParcelableMethod() {
        this.key = "passport-account";
        this.useClassLoader = true;
    }

    @Override
    public final String getKey() {
        return this.key;
    }

    // A missing key gives null; a present key with a null value is an error.
    @Override
    public final T read(Bundle bundle) {
        T t;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        if (this.useClassLoader) {
            // Without the app's class loader the Bundle may fail to unmarshal Parcelable classes
            // defined by the app.
            bundle.setClassLoader(ClassLoaderUtil.getClassLoader());
        }
        if (bundle.containsKey(this.key)) {
            String str = this.key;
            // Unchecked cast: a stored Parcelable of another type surfaces only where the caller
            // uses it as T.
            t = (T) bundle.getParcelable(str);
            if (t == null) {
                throw new IllegalStateException(("can't get required parcelable " + str).toString());
            }
        } else {
            t = null;
        }
        return t;
    }

    @Override
    public final void write(Bundle bundle, Object obj) {
        Parcelable parcelable = (Parcelable) obj;
        // A null value leaves the key absent, so a later read returns null rather than throwing.
        if (parcelable != null) {
            bundle.putParcelable(this.key, parcelable);
        }
    }

    public ParcelableMethod(String str) {
        this.key = str;
        this.useClassLoader = false;
    }
}
