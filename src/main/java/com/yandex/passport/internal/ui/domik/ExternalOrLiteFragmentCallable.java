/*
 * Defers creation of one of two fragments built from the same AuthTrack, each through its class's
 * base factory method paired with a matching factory object from ExtactionFragmentFactory. The
 * variant stored at construction picks which one.
 */
package com.yandex.passport.internal.ui.domik;

import com.yandex.passport.internal.ui.domik.extaction.ExtactionFragmentFactory;
import com.yandex.passport.internal.ui.domik.extaction.ExternalActionFragment;
import com.yandex.passport.internal.ui.domik.lite.LiteRegistrationAccountFragment;

import androidx.fragment.app.Fragment;

import java.util.concurrent.Callable;

public final class ExternalOrLiteFragmentCallable implements Callable<Fragment> {
    // 0 creates the external action fragment, any other value the lite registration fragment
    public final int variant;
    public final AuthTrack authTrack;

    @Override
    public final Fragment call() {
        switch (variant) {
            case 0:
                // Variant 0 pairs the external action fragment with the external action factory.
                return ExternalActionFragment._access$baseNewInstance$s_1601359645(authTrack,
                        ExtactionFragmentFactory.externalActionFactory);
            default:
                // Any variant other than 0, for example 1 or 5, builds the lite registration
                // fragment with its own factory.
                return LiteRegistrationAccountFragment._access$baseNewInstance$s_1601359645(authTrack,
                        ExtactionFragmentFactory.liteRegistrationAccountFactory);
        }
    }

    public ExternalOrLiteFragmentCallable(AuthTrack authTrack, int variant) {
        this.variant = variant;
        this.authTrack = authTrack;
    }
}
