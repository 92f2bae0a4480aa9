/*
 * Reads the bytes as UTF-8 text and decodes them with BackendJson.json into a Map from Uid to
 * Long. StorageEncoder produces the matching input, so the type arguments in both files must stay
 * identical.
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

// Parses JSON bytes back into the uid-to-timestamp map.
public final class StorageDecoder extends kotlin.jvm.internal.Lambda implements Function1 {
    public static final StorageDecoder INSTANCE = new StorageDecoder();

    public StorageDecoder() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        byte[] bytes = (byte[]) obj;
        k_2.h(bytes, "bytes");
        kotlinx.serialization.json.Json json = BackendJson.json;
        String text = new String(bytes, kotlin.text.Charsets.UTF_8);
        kotlinx.serialization.modules.SerializersModule module = json.getSerializersModule();
        Class<Map> mapClass = Map.class;
        KTypeProjection.Companion projections = KTypeProjection.Companion;
        // The type is built from Map with invariant Uid keys and long values, and text that is not
        // valid JSON for that shape makes decodeFromString throw rather than return an empty map.
        return (Map) json.decodeFromString(r_2.B(module, d0_2.g(mapClass, projections.invariant(d0_2.f(Uid.class)), projections.invariant(d0_2.f(long.class)))), text);
    }
}
