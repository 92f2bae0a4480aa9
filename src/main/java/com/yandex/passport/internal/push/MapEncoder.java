/*
 * Does the reverse of MapDecoder: serialises a String-to-long map to JSON with the shared
 * ResponseParser.json instance and returns the text as UTF-8 bytes.
 */
package com.yandex.passport.internal.push;

import java.util.Map;

import z9.d0_2;
import com.yandex.passport.internal.network.backend.ResponseParser;

public final class MapEncoder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final MapEncoder INSTANCE = new MapEncoder();
    public MapEncoder() {
        super(1);
    }

    public final Object invoke(Object obj) {
        Map map = (Map) obj;
        z9.k_2.h(map, "map");
        // The type expression is identical to the one in MapDecoder, so bytes written here decode
        // back there to an equal map.
        byte[] bytes = ResponseParser.json.encodeToString(ab.r_2.B(ResponseParser.json.getSerializersModule(), d0_2.g(Map.class, kotlin.reflect.KTypeProjection.Companion.invariant(d0_2.f(String.class)), kotlin.reflect.KTypeProjection.Companion.invariant(d0_2.f(long.class)))), map).getBytes(kotlin.text.Charsets.UTF_8);
        z9.k_2.g(bytes, "this as java.lang.String).getBytes(charset)");
        return bytes;
    }
}
