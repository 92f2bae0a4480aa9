/*
 * Lets kotlinx.serialization store a CommonUrl as a plain string: serialize writes the wrapped url
 * string and deserialize wraps the string it reads, so a round trip gives back the same text.
 */
package com.yandex.passport.common.url;

import kotlinx.serialization.descriptors.PrimitiveKind;
import ad.j_2;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

import z9.k_2;

public final class CommonUrlSerializer implements kotlinx.serialization.KSerializer<CommonUrl> {
    /**
     * Built from the serial name "provider" and the STRING primitive kind; getDescriptor returns
     * this same instance each time.
     */
    public final PrimitiveSerialDescriptor descriptor = (PrimitiveSerialDescriptor) j_2.i("provider", PrimitiveKind.STRING.INSTANCE);

    @Override
    public final CommonUrl deserialize(final Decoder decoder) {
        k_2.h(decoder, "decoder");
        // The decoded text is wrapped as it is, with no check that it is a url.
        String urlString = decoder.decodeString();
        k_2.h(urlString, "urlString");
        return new CommonUrl(urlString);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final CommonUrl obj) {
        String urlString = ((CommonUrl) obj).urlString;
        k_2.h(encoder, "encoder");
        k_2.h(urlString, "value");
        encoder.encodeString(urlString);
    }
}
