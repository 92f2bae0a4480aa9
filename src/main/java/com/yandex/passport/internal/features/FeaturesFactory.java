/*
 * Dependency-injection factory that assembles Features. The constructor only stores nine
 * providers, and each get call pulls one value from every provider and passes them to the Features
 * constructor in matching order. Whether repeated get calls share feature objects depends on how
 * the providers are scoped, not on this class.
 */
package com.yandex.passport.internal.features;

import com.yandex.passport.internal.flags.FeatureFlagResolver;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Implements the raw Factory type, so get returns Object and callers cast the result to Features.
 */
public final class FeaturesFactory implements Factory {

    public final Provider<FeatureFlagResolver> featureFlagResolverProvider;

    public final Provider<SlothFeature> slothProvider;

    public final Provider<FamilyChallengeFeature> challengeProvider;

    public final Provider<UnloggedChildrenFeature> childrenInfoProvider;

    public final Provider<MethodLoggingFeature> dearDiaryProvider;

    public final Provider<NewLoginUiFeature> advancedLogoutProvider;

    public final Provider<ReporterFeatures> reportingProvider;

    public final Provider<DeleteAccountFeature> deleteAccountFeatureProvider;

    public final Provider<MegaUserInfoFeature> megaUserInfoFeatureProvider;

    /**
     * Nothing is resolved here; the providers are first asked for values when get runs.
     */
    public FeaturesFactory(Provider<FeatureFlagResolver> featureFlagResolverProvider, Provider<SlothFeature> slothProvider, Provider<FamilyChallengeFeature> challengeProvider, Provider<UnloggedChildrenFeature> childrenInfoProvider, Provider<MethodLoggingFeature> dearDiaryProvider, Provider<NewLoginUiFeature> advancedLogoutProvider, Provider<ReporterFeatures> reportingProvider, Provider<DeleteAccountFeature> deleteAccountFeatureProvider, Provider<MegaUserInfoFeature> megaUserInfoFeatureProvider) {
        this.featureFlagResolverProvider = featureFlagResolverProvider;
        this.slothProvider = slothProvider;
        this.challengeProvider = challengeProvider;
        this.childrenInfoProvider = childrenInfoProvider;
        this.dearDiaryProvider = dearDiaryProvider;
        this.advancedLogoutProvider = advancedLogoutProvider;
        this.reportingProvider = reportingProvider;
        this.deleteAccountFeatureProvider = deleteAccountFeatureProvider;
        this.megaUserInfoFeatureProvider = megaUserInfoFeatureProvider;
    }

    /**
     * Builds a new Features on every call; a null from any provider makes the Features constructor
     * throw before the object is usable.
     */
    @Override
    public final Object get() {
        return new Features(this.featureFlagResolverProvider.get(), this.slothProvider.get(), this.challengeProvider.get(), this.childrenInfoProvider.get(), this.dearDiaryProvider.get(), this.advancedLogoutProvider.get(), this.reportingProvider.get(), this.deleteAccountFeatureProvider.get(), this.megaUserInfoFeatureProvider.get());
    }
}
