/*
 * Write half of the feature flag storage. The map is encoded with the shared ResponseParser.json
 * as a JSON object of String keys and nullable String values, then turned into UTF-8 bytes. For
 * example, a map holding dear_diary to "1" becomes the bytes of {"dear_diary":"1"}, which
 * FeatureFlagValuesDecoder reads back into the same map.
 */
package com.yandex.passport.internal.flags;

import com.yandex.passport.internal.network.backend.ResponseParser;

import java.nio.charset.Charset;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KTypeProjection;
import kotlin.text.Charsets;

import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.json.Json;

public final class FeatureFlagValuesEncoder extends Lambda<byte[]> implements Function1<Map<String, ? extends String>, byte[]> {
    public static final FeatureFlagValuesEncoder INSTANCE = new FeatureFlagValuesEncoder();

    public FeatureFlagValuesEncoder() {
        super(1);
    }

    @Override
    public byte[] invoke(Map<String, ? extends String> map) {
        Json json = ResponseParser.json;
        // This serializer type must stay identical to the decoder's, including the nullable value
        // type, or stored data would not read back.
        String encode = json.encodeToString(SerializersKt.serializer(json.getSerializersModule(), Reflection.typeOf(Map.class, KTypeProjection.Companion.invariant(Reflection.typeOf(String.class)), KTypeProjection.Companion.invariant(Reflection.nullableTypeOf(String.class)))), map);
        Charset charset = Charsets.UTF_8;
        byte[] bytes = encode.getBytes(charset);
        return bytes;
    }
}
