package com.yandex.passport.internal.ui;

import com.yandex.passport.internal.ui.domik.AuthTrack;
import com.yandex.passport.internal.ui.domik.LiteTrack;
import com.yandex.passport.internal.ui.domik.RegTrack;
import com.yandex.passport.internal.ui.domik.chooselogin.ChooseLoginFragment;
import com.yandex.passport.internal.ui.domik.lite.LiteAccountIntroFragment;
import com.yandex.passport.internal.ui.domik.lite.LiteFragmentFactory;
import com.yandex.passport.internal.ui.domik.litereg.choosepassword.LiteRegChoosePasswordFragment;

import java.util.concurrent.Callable;

/**
 * Creates the screen a router moves to; the route decides how the track is cast: 2 the lite
 * account intro (AuthTrack), 3 choosing a login (RegTrack), 4 choosing a password in lite
 * registration (LiteTrack).
 */
public final class UiEventRoute implements Callable {
    public final Object track;
    public final int route;

    public UiEventRoute(Object track, int route) {
        this.track = track;
        this.route = route;
    }

    @Override
    public final Object call() {
        switch (route) {
            case 2:
                return LiteAccountIntroFragment._access$baseNewInstance$s_1601359645((AuthTrack) track, LiteFragmentFactory.ACCOUNT_INTRO);
            case 3:
                return ChooseLoginFragment.Companion.newInstance((RegTrack) track);
            case 4:
                return LiteRegChoosePasswordFragment.Companion.newInstance((LiteTrack) track);
            default:
                throw new IllegalStateException("Unknown route " + route);
        }
    }
}
