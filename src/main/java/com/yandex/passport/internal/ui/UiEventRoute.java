package com.yandex.passport.internal.ui;

import androidx.fragment.app.Fragment;

import com.yandex.passport.internal.ui.domik.AuthTrack;
import com.yandex.passport.internal.ui.domik.BaseTrack;
import com.yandex.passport.internal.ui.domik.LiteTrack;
import com.yandex.passport.internal.ui.domik.RegTrack;
import com.yandex.passport.internal.ui.domik.chooselogin.ChooseLoginFragment;
import com.yandex.passport.internal.ui.domik.lite.LiteAccountIntroFragment;
import com.yandex.passport.internal.ui.domik.litereg.choosepassword.LiteRegChoosePasswordFragment;

import java.util.concurrent.Callable;

/**
 * Builds the screen a router posts for a track, chosen by the route: 2 the lite account intro
 * (an auth track), 3 the login choice of the registration (a registration track), 4 the password
 * step of the lite registration (a lite track).
 */
public final class UiEventRoute implements Callable<Fragment> {
    public final BaseTrack track;
    public final int route;

    public UiEventRoute(BaseTrack track, int route) {
        this.track = track;
        this.route = route;
    }

    @Override
    public Fragment call() {
        switch (route) {
            case 2:
                return LiteAccountIntroFragment.newInstance((AuthTrack) track);
            case 3:
                return ChooseLoginFragment.Companion.newInstance((RegTrack) track);
            case 4:
                return LiteRegChoosePasswordFragment.Companion.newInstance((LiteTrack) track);
            default:
                throw new IllegalArgumentException("Unknown route " + route);
        }
    }
}
