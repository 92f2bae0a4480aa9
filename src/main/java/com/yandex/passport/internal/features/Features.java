/*
 * Holds the app's set of features. The constructor checks each injected feature for null, keeps
 * the sloth, logout and delete-account features in their own fields for direct access, and gathers
 * all eight features into one list in a fixed order.
 */
package com.yandex.passport.internal.features;

import com.yandex.passport.internal.flags.FeatureFlagResolver;
import com.yandex.passport.sloth.command.SlothCommands;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Features {

    public final FeatureFlagResolver featureFlagResolver;

    public final SlothFeature sloth;

    /**
     * Order follows the constructor parameters: sloth, challenge, childrenInfo, dearDiary,
     * advancedLogout, reporting, deleteAccountFeature, megaUserInfoFeature.
     */
    public final List<Feature2> features;

    public final NewLoginUiFeature advancedLogout;

    public final DeleteAccountFeature deleteAccountFeature;

    /**
     * Every argument is null-checked before any field is set, so a missing dependency fails with
     * the parameter's name before the object can be used.
     */
    public Features(FeatureFlagResolver featureFlagResolver, SlothFeature sloth, FamilyChallengeFeature challenge, UnloggedChildrenFeature childrenInfo, MethodLoggingFeature dearDiary, NewLoginUiFeature advancedLogout, ReporterFeatures reporting, DeleteAccountFeature deleteAccountFeature, MegaUserInfoFeature megaUserInfoFeature) {
        Intrinsics.checkNotNullParameter(featureFlagResolver, "featureFlagResolver");
        Intrinsics.checkNotNullParameter(sloth, "sloth");
        Intrinsics.checkNotNullParameter(challenge, "challenge");
        Intrinsics.checkNotNullParameter(childrenInfo, "childrenInfo");
        Intrinsics.checkNotNullParameter(dearDiary, "dearDiary");
        Intrinsics.checkNotNullParameter(advancedLogout, "advancedLogout");
        Intrinsics.checkNotNullParameter(reporting, "reporting");
        Intrinsics.checkNotNullParameter(deleteAccountFeature, "deleteAccountFeature");
        Intrinsics.checkNotNullParameter(megaUserInfoFeature, "megaUserInfoFeature");
        this.featureFlagResolver = featureFlagResolver;
        this.sloth = sloth;
        this.advancedLogout = advancedLogout;
        this.deleteAccountFeature = deleteAccountFeature;
        // The instances stored in the fields are the same ones put in this list, so sloth,
        // advancedLogout and deleteAccountFeature are reachable both ways.
        this.features = SlothCommands.listOf(new Feature2[]{sloth, challenge, childrenInfo, dearDiary, advancedLogout, reporting, deleteAccountFeature, megaUserInfoFeature});
    }

    /** The new logout flow's feature, under the name the logout screens read it by. */
    public final NewLoginUiFeature getLogoutFeature() {
        return this.advancedLogout;
    }

    /** The delete-account feature, under the name the logout screens read it by. */
    public final DeleteAccountFeature getDeleteFeature() {
        return this.deleteAccountFeature;
    }
}
