package com.yandex.passport.common.url;

import ad.d_2;
import ad.j_2;

import bd.e_2;
import bd.f_2;

import cd.s1_2;

import z9.k_2;

public final class CommonUrlSerializer implements zc.b_2 {
    public final s1_2 descriptor = (s1_2) j_2.i("provider", d_2.i_2.a);

    @Override
    public final Object deserialize(final e_2 decoder) {
        k_2.h(decoder, "decoder");
        String urlString = decoder.s0();
        k_2.h(urlString, "urlString");
        return new CommonUrl(urlString);
    }

    @Override
    public final ad.e_2 getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final void serialize(final f_2 encoder, final Object obj) {
        String urlString = ((CommonUrl) obj).urlString;
        k_2.h(encoder, "encoder");
        k_2.h(urlString, "value");
        encoder.G(urlString);
    }
}
