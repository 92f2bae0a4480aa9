/*
 * Encodes a Map from Uid to Long as JSON with BackendJson.json and returns its UTF-8 bytes, in the
 * format StorageDecoder reads back.
 */
package com.yandex.passport.internal.upgrader;

import ab.r_2;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.network.backend.BackendJson;
import kotlin.reflect.KTypeProjection;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import z9.d0_2;
import z9.k_2;

// Serializes the uid-to-timestamp map into JSON bytes.
public final class StorageEncoder extends kotlin.jvm.internal.Lambda implements Function1 {
    public static final StorageEncoder INSTANCE = new StorageEncoder();

    public StorageEncoder() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Map map = (Map) obj;
        k_2.h(map, "map");
        kotlinx.serialization.json.Json json = BackendJson.json;
        kotlinx.serialization.modules.SerializersModule module = json.getSerializersModule();
        Class<Map> mapClass = Map.class;
        KTypeProjection.Companion projections = KTypeProjection.Companion;
        // Built from the same Map, Uid and long projections as in StorageDecoder, so changing one
        // side alone would leave stored bytes unreadable.
        byte[] bytes = json.encodeToString(r_2.B(module, d0_2.g(mapClass, projections.invariant(d0_2.f(Uid.class)), projections.invariant(d0_2.f(long.class)))), map)
                .getBytes(kotlin.text.Charsets.UTF_8);
        // An empty map still yields bytes, namely the JSON object {}.
        k_2.g(bytes, "this as java.lang.String).getBytes(charset)");
        return bytes;
    }
}
