/*
 * Creates one of two fragments by the kind given at construction: kind 0 yields CaptchaFragment
 * and every other value yields LiteRegUsernameInputFragment.
 */
package com.yandex.passport.internal.ui.domik.captcha;

import com.yandex.passport.internal.ui.domik.litereg.username.LiteRegUsernameInputFragment;

import java.util.concurrent.Callable;

public final class FragmentFactory implements Callable {
    public static final FragmentFactory CAPTCHA = new FragmentFactory(0);
    public static final FragmentFactory LITE_REG_USERNAME = new FragmentFactory(1);
    public final int kind;

    public FragmentFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0:
                return new CaptchaFragment();
            default:
                return new LiteRegUsernameInputFragment();
        }
    }
}
