/*
 * Holds boolean flags that all default to true. Each is also reachable under a second name that
 * refers to the very same object, so both names resolve the same key and value.
 */
package com.yandex.passport.internal.flags;

public final class FeatureFlags {
    public static final FeatureFlags INSTANCE = new FeatureFlags();
    /**
     * The second argument is the value FlagRepository returns when none of its resolvers supplies
     * one for the key.
     */
    public static final BooleanFlag featureSloth = new BooleanFlag("feature_sloth", true);
    public static final BooleanFlag challengeOnAccountChange = new BooleanFlag("challenge_on_account_change", true);
    public static final BooleanFlag turnImaginaryChildrenOn = new BooleanFlag("turn_imaginary_children_on", true);
    public static final BooleanFlag dearDiary = new BooleanFlag("dear_diary", true);
    public static final BooleanFlag advancedLogout = new BooleanFlag("advanced_logout", true);
    public static final BooleanFlag deleteAccount = new BooleanFlag("delete_account", true);
    public static final BooleanFlag superMegaInfoEnabled = new BooleanFlag("super_mega_info_enabled", true);

    /** The names the feature toggles read these flags by. */
    public static final BooleanFlag slothFlag = featureSloth;
    /**
     * Static fields initialise in textual order, so each alias must stay below the flag it copies.
     * Moved above it, the alias would be null.
     */
    public static final BooleanFlag FAMILY_CHALLENGE = challengeOnAccountChange;
    public static final BooleanFlag UNLOGGED_CHILDREN = turnImaginaryChildrenOn;
    public static final BooleanFlag METHOD_LOGGING = dearDiary;
    public static final BooleanFlag NEW_LOGIN_UI = advancedLogout;
    public static final BooleanFlag deleteAccountFlag = deleteAccount;
    public static final BooleanFlag megaUserInfoFlag = superMegaInfoEnabled;
}
