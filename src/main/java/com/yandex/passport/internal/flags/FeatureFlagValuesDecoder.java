/*
 * Turns stored bytes back into the feature flag map. The bytes are read as UTF-8 text and decoded
 * with the shared ResponseParser.json configuration as a JSON object, giving String keys and
 * nullable String values. This is the read half of FeatureFlagResolver's storage, so its type and
 * charset must match FeatureFlagValuesEncoder.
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

public final class FeatureFlagValuesDecoder extends Lambda<Map<String, ? extends String>> implements Function1<byte[], Map<String, ? extends String>> {
    public static final FeatureFlagValuesDecoder INSTANCE = new FeatureFlagValuesDecoder();

    public FeatureFlagValuesDecoder() {
        super(1);
    }

    @Override
    public Map<String, String> invoke(byte[] bArr) {
        Json json = ResponseParser.json;
        Charset charset = Charsets.UTF_8;
        // Nothing here catches a failure, so bytes that are not a JSON object of strings fail
        // inside decodeFromString and the error reaches the caller.
        String str = new String(bArr, charset);
        return (Map) json.decodeFromString(SerializersKt.serializer(json.getSerializersModule(), Reflection.typeOf(Map.class, KTypeProjection.Companion.invariant(Reflection.typeOf(String.class)), KTypeProjection.Companion.invariant(Reflection.nullableTypeOf(String.class)))), str);
    }
}
