/*
 * Caches one name per Kotlin class in a shared concurrent map: the first lookup computes the name
 * from the class through a helper and stores it, and later lookups reuse the stored value.
 */
package pe;

import kotlin.reflect.KClass;

import java.util.concurrent.ConcurrentHashMap;

import z9.k_2;

public final class a_2 {
    public static final ConcurrentHashMap a = new ConcurrentHashMap();

    public static final String a(KClass<?> kClass) {
        k_2.h(kClass, "<this>");
        ConcurrentHashMap cache = a;
        String name = (String) cache.get(kClass);
        if (name == null) {
            name = a0.a_2.F(kClass).getName();
            cache.put(kClass, name);
        }
        return name;
    }
}
