/*
 * Supplies new fragment instances for six screens through Callable: each shared constant carries a
 * fixed index, and call() switches on that index to build a fresh fragment every time it runs. The
 * static block creates the six constants with indexes 0 to 5 in order. The last assignment binds
 * the extra constant to the same object as index 2, so both names build the same screen.
 */
package com.yandex.passport.internal.ui.domik.extaction;

import com.yandex.passport.internal.ui.domik.lite.LiteRegistrationAccountFragment;
import com.yandex.passport.internal.ui.domik.litereg.phone.LiteRegPhoneNumberFragment;
import com.yandex.passport.internal.ui.domik.password.PasswordFragment;
import com.yandex.passport.internal.ui.domik.social.password_creation.SocialRegPasswordCreationFragment;
import com.yandex.passport.internal.ui.domik.social.start.SocialRegStartFragment;

import java.util.concurrent.Callable;

public final class ExtactionFragmentFactory implements Callable {
    public static final ExtactionFragmentFactory externalActionFactory;
    public static final ExtactionFragmentFactory liteRegistrationAccountFactory;
    public static final ExtactionFragmentFactory liteRegPhoneNumberFactory;
    public static final ExtactionFragmentFactory passwordFactory;
    public static final ExtactionFragmentFactory socialRegPasswordCreationFactory;
    public static final ExtactionFragmentFactory socialRegStartFactory;
    /** The phone screen of a lite registration, under the name the lite factory uses. */
    public static final ExtactionFragmentFactory LITE_REG_PHONE_NUMBER;
    /**
     * Selects what call() builds. Values 0 to 4 each pick one screen, and 5 or any other value
     * goes to the default branch. The constructor is public, so other values can occur.
     */
    public final int index;

    public ExtactionFragmentFactory(int index) {
        this.index = index;
    }

    static {
        externalActionFactory = new ExtactionFragmentFactory(0);
        liteRegistrationAccountFactory = new ExtactionFragmentFactory(1);
        liteRegPhoneNumberFactory = new ExtactionFragmentFactory(2);
        passwordFactory = new ExtactionFragmentFactory(3);
        socialRegPasswordCreationFactory = new ExtactionFragmentFactory(4);
        socialRegStartFactory = new ExtactionFragmentFactory(5);
        // An alias, not a new instance: comparing it by reference with liteRegPhoneNumberFactory
        // gives true.
        LITE_REG_PHONE_NUMBER = liteRegPhoneNumberFactory;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.index) {
            case 0:
                return new ExternalActionFragment();
            case 1:
                return new LiteRegistrationAccountFragment();
            case 2:
                return new LiteRegPhoneNumberFragment();
            case 3:
                return new PasswordFragment();
            case 4:
                return new SocialRegPasswordCreationFragment();
            // Index 5 lands here, and so does every value outside 0 to 4, negatives included. For
            // example, new ExtactionFragmentFactory(9).call() also yields a social registration
            // start fragment.
            default:
                return new SocialRegStartFragment();
        }
    }
}
