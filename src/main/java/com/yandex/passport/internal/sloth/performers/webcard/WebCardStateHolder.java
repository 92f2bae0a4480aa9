package com.yandex.passport.internal.sloth.performers.webcard;

import ab.r_2;

import sc.t0_2;

final public class WebCardStateHolder {
    public final t0_2 itemFlow = (t0_2) r_2.g(1, 0, null, 6);
}
