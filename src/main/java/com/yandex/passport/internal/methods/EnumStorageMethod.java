/*
 * Stores an enum in a Bundle as its ordinal int and maps it back by scanning the enum's constants;
 * the key is always "passport-upgrade-status", whatever enum class is given.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

public class EnumStorageMethod<T extends Enum<T>> implements BundleKeyHandler {
    public final String key;
    public final KClass<T> klass;

    public EnumStorageMethod(KClass klass) {
        Intrinsics.checkNotNullParameter(klass, "klass");
        this.key = "passport-upgrade-status";
        this.klass = klass;
    }

    @Override
    public final String getKey() {
        return this.key;
    }

    // The enum is stored by its ordinal.
    @Override
    public final T read(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        KClass<T> kClass = this.klass;
        String str = this.key;
        // Bundle.getInt yields 0 for a missing key, so an absent value reads back as the first
        // constant.
        int i = bundle.getInt(str);
        // getEnumConstants is null for a non-enum class, which also ends in the exception below.
        Enum[] enumConstants = (Enum[]) JvmClassMappingKt.getJavaClass(kClass).getEnumConstants();
        Enum found = null;
        if (enumConstants != null) {
            // Example: with constants A, B, C, a stored 1 gives B; a stored 5 matches none and
            // throws.
            for (Enum constant : enumConstants) {
                if (constant.ordinal() == i) {
                    found = constant;
                    break;
                }
            }
        }
        if (found == null) {
            throw new IllegalStateException(("can't get required enum " + str).toString());
        }
        return (T) found;
    }

    @Override
    public final void write(Bundle bundle, Object obj) {
        Enum value = (Enum) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        // Ordinals follow declaration order, so reordering constants changes what stored values
        // mean.
        bundle.putInt(this.key, value.ordinal());
    }
}
