/*
 * Turns UTF-8 bytes holding JSON into a map using the shared ResponseParser.json instance,
 * decoding against a Map type built from String and long. INSTANCE keeps no state, so the one
 * function object can be reused anywhere.
 */
package com.yandex.passport.internal.push;

import java.util.Map;

import z9.d0_2;
import com.yandex.passport.internal.network.backend.ResponseParser;

public final class MapDecoder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final MapDecoder INSTANCE = new MapDecoder();

    public MapDecoder() {
        super(1);
    }

    public final Object invoke(Object obj) {
        byte[] bytes = (byte[]) obj;
        z9.k_2.h(bytes, "bytes");
        // Text that does not parse as JSON of that shape makes decodeFromString throw instead of
        // returning a partial map.
        return ResponseParser.json.decodeFromString(ab.r_2.B(ResponseParser.json.getSerializersModule(), d0_2.g(Map.class, kotlin.reflect.KTypeProjection.Companion.invariant(d0_2.f(String.class)), kotlin.reflect.KTypeProjection.Companion.invariant(d0_2.f(long.class)))), new String(bytes, kotlin.text.Charsets.UTF_8));
    }
}
