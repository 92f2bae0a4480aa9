package com.yandex.passport.internal.ui.domik.captcha;

/**
 * The screen creators of this package under the names the screen factories of the sign-in flow
 * use.
 */
public final class CaptchaFragmentFactory {
    public static final FragmentFactory CAPTCHA = FragmentFactory.CAPTCHA;
    /**
     * This is the same creator as FragmentFactory.LITE_REG_USERNAME, under another name.
     */
    public static final FragmentFactory LITE_REG_USERNAME_INPUT = FragmentFactory.LITE_REG_USERNAME;

    /**
     * The class holds only constants and is never instantiated.
     */
    private CaptchaFragmentFactory() {
    }
}
