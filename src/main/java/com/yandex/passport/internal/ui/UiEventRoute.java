package com.yandex.passport.internal.ui;

import com.yandex.passport.internal.ui.domik.AuthTrack;
import com.yandex.passport.internal.ui.domik.LiteTrack;
import com.yandex.passport.internal.ui.domik.RegTrack;
import com.yandex.passport.internal.ui.domik.base.BaseDomikFragment;
import com.yandex.passport.internal.ui.domik.chooselogin.ChooseLoginFragment;
import com.yandex.passport.internal.ui.domik.lite.LiteFragmentFactory;
import com.yandex.passport.internal.ui.domik.litereg.choosepassword.LiteRegChoosePasswordFragment;

import java.util.concurrent.Callable;

/**
 * Builds the screen a router posts for a track: 2 the lite account intro (AuthTrack), 3 choosing
 * the login (RegTrack), 4 choosing the password of a lite registration (LiteTrack).
 */
public final class UiEventRoute implements Callable {
    /**
     * Typed as Object; the kind decides which track type it must be.
     */
    public final Object track;
    public final int kind;

    public UiEventRoute(Object track, int kind) {
        this.track = track;
        this.kind = kind;
    }

    @Override
    public Object call() {
        // The track must be of the type its kind expects, or the cast throws ClassCastException
        // when called.
        switch (kind) {
            case 2:
                return BaseDomikFragment.baseNewInstance((AuthTrack) track, LiteFragmentFactory.ACCOUNT_INTRO);
            case 3:
                return ChooseLoginFragment.Companion.newInstance((RegTrack) track);
            // Kind 4, and any kind not listed above, gives the lite password screen.
            default:
                return LiteRegChoosePasswordFragment.Companion.newInstance((LiteTrack) track);
        }
    }
}
