/*
 * Defers one of four actions on a single payload until call() runs, choosing it by the integer
 * type fixed at construction: handing a BaseViewModel to PassportViewModelFactory.provide,
 * building a LiteAccountAppLinkLandingFragment from a LiteTrack, building a SocialRegStartFragment
 * from a SocialRegistrationTrack, or calling collect on a DebugInfoUtil.
 */
package com.yandex.passport.internal;

import com.yandex.passport.internal.ui.base.BaseViewModel;
import com.yandex.passport.internal.ui.domik.LiteTrack;
import com.yandex.passport.internal.ui.domik.base.BaseDomikFragment;
import com.yandex.passport.internal.ui.domik.lite.LiteAccountAppLinkLandingFragment;
import com.yandex.passport.internal.ui.domik.social.SocialRegistrationTrack;
import com.yandex.passport.internal.ui.domik.social.start.SocialRegStartFragment;

import java.util.concurrent.Callable;

import org.json.JSONException;

import kotlin.jvm.internal.Ref.ObjectRef;

public final class FragmentFactoryCallable implements Callable {

    /**
     * Its runtime class must match what type expects; a mismatch is not caught here and shows up
     * only as a ClassCastException when call runs.
     */
    public final Object payload;
    public final int type;

    public FragmentFactoryCallable(Object payload, int type) {
        this.type = type;
        this.payload = payload;
    }

    @Override
    public final Object call() throws JSONException {
        // Only 0, 1 and 2 have their own cases; any other value, for example 3 or -1, reaches
        // default.
        switch (type) {
            case 0:
                return PassportViewModelFactory.provide((BaseViewModel) payload);
            case 1: {
                LiteTrack track = (LiteTrack) payload;
                BaseDomikFragment fragment = LiteAccountAppLinkLandingFragment.baseNewInstance(track,
                        com.yandex.passport.internal.ui.domik.accountnotfound.AccountNotFoundScreenFactory.liteAppLinkLanding);
                return (LiteAccountAppLinkLandingFragment) fragment;
            }
            case 2: {
                // The track is read from element when call runs, so a value assigned to the ref
                // after construction is the one used.
                ObjectRef newTrack = (ObjectRef) payload;
                SocialRegistrationTrack regTrack = (SocialRegistrationTrack) newTrack.element;
                BaseDomikFragment fragment = SocialRegStartFragment.baseNewInstance(regTrack,
                        com.yandex.passport.internal.ui.domik.extaction.ExtActionLambdas.SOCIAL_REG_START_CREATOR);
                return (SocialRegStartFragment) fragment;
            }
            default:
                return ((com.yandex.passport.internal.util.DebugInfoUtil) payload).collect();
        }
    }
}
