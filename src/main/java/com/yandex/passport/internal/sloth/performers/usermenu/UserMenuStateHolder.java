package com.yandex.passport.internal.sloth.performers.usermenu;

import ab.r_2;

import sc.t0_2;

final public class UserMenuStateHolder {
    public final t0_2 itemFlow = (t0_2) r_2.g(0, 0, null, 7);
}
