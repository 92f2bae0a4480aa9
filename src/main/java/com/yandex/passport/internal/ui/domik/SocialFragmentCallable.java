/*
 * Builds the social login fragment for a chosen social configuration, starting a new AuthTrack
 * from the router's login properties and deciding whether the native flow is used. The native flow
 * needs the useFlagCheck argument to be true and, for three social types, a feature flag from the
 * router's flag repository to be on. The master account is passed through untouched.
 */
package com.yandex.passport.internal.ui.domik;

import com.yandex.passport.internal.SocialConfiguration;
import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.internal.flags.FlagRepository;
import com.yandex.passport.internal.flags.Flags;
import com.yandex.passport.internal.ui.social.SocialFragment;

import enums.EnumOrdinals;

import java.util.concurrent.Callable;

public final class SocialFragmentCallable implements Callable {
    public final DomikRouter domikRouter;
    public final SocialConfiguration selectedItem;
    public final boolean useFlagCheck;
    public final MasterAccount masterAccount;

    @Override
    public final Object call() {
        AuthTrack track = AuthTrack.Companion.create(domikRouter.loginProperties, null);
        boolean useNative = true;
        if (useFlagCheck) {
            FlagRepository flagRepository = domikRouter.flagRepository;
            // The configuration's numeric code is mapped to an ordinal that picks which flag, if
            // any, gates the native flow.
            int ordinal = EnumOrdinals.ordinal(selectedItem.getNumericCode());
            boolean flagEnabled;
            // Only three social types are gated by a flag; the others are always allowed
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 4) {
                        flagEnabled = true;
                    } else {
                        flagEnabled = flagRepository.get(Flags.socialFlagForFifthType).booleanValue();
                    }
                } else {
                    flagEnabled = flagRepository.get(Flags.socialFlagForSecondType).booleanValue();
                }
            } else {
                // Ordinal 0 reads the first-type flag, ordinal 1 the second-type flag and ordinal
                // 4 the fifth-type flag; 2, 3 or any other ordinal counts as enabled.
                flagEnabled = flagRepository.get(Flags.socialFlagForFirstType).booleanValue();
            }
            // For example, useFlagCheck true with ordinal 1 and its flag off gives useNative
            // false, while ordinal 2 gives true without reading a flag.
            if (!flagEnabled) {
                useNative = false;
            }
        } else {
            // With useFlagCheck false, no flag is read and the native flow is not used.
            useNative = false;
        }
        return SocialFragment.Companion.newInstance(track, selectedItem, useNative, masterAccount);
    }

    public SocialFragmentCallable(DomikRouter domikRouter, SocialConfiguration selectedItem, boolean useFlagCheck, MasterAccount masterAccount) {
        this.domikRouter = domikRouter;
        this.selectedItem = selectedItem;
        this.useFlagCheck = useFlagCheck;
        this.masterAccount = masterAccount;
    }
}
