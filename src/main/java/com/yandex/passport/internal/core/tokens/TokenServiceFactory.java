/*
 * Builds one of four object kinds on demand, picking by the integer id fixed at construction and
 * feeding each constructor from five injected providers in slot order. Id 0 builds
 * ClientTokenRemover, 1 builds FlagRepository, 2 builds DiaryUploadDependencies, and any other id
 * builds RoundaboutInnerSlab. Each get() call reads all five providers and creates a new instance.
 * The type expected in each slot changes with the id and is checked only by the casts in get(), so
 * a wrong pairing of id and providers fails there.
 */
package com.yandex.passport.internal.core.tokens;

import com.yandex.passport.internal.analytics.EventReporter2;
import com.yandex.passport.internal.core.accounts.AccountsRetriever;
import com.yandex.passport.internal.database.DatabaseHelper;
import com.yandex.passport.internal.database.AccountDatabaseHelper;
import com.yandex.passport.internal.flags.FeatureFlagResolver;
import com.yandex.passport.internal.flags.experiments.ExperimentsOverrides;
import com.yandex.passport.internal.flags.experiments.ExperimentsHolder;
import com.yandex.passport.internal.push.PushSubscriptionScheduler;
import com.yandex.passport.internal.report.diary.DiaryUploadDependencies;
import com.yandex.passport.internal.ui.bouncer.BouncerWishSource;
import com.yandex.passport.internal.ui.bouncer.roundabout.CustomLogoSlab;
import com.yandex.passport.internal.ui.bouncer.roundabout.RoundaboutInnerSlab;
import com.yandex.passport.internal.ui.bouncer.roundabout.WhiteLabelLogoSlab;
import com.yandex.passport.internal.ui.bouncer.roundabout.YandexLogoSlab;
import com.yandex.passport.internal.ui.bouncer.roundabout.RoundaboutView;

/**
 * One instance serves one binding, and every branch reads all five provider slots.
 */
public final class TokenServiceFactory implements dagger.internal.Factory {
    /**
     * Values 0 to 2 select a named case; every other value, including negative ones, reaches the
     * default branch.
     */
    public final int id;
    public final javax.inject.Provider firstProvider;
    public final javax.inject.Provider secondProvider;

    /**
     * The third to fifth slots are read in every branch, so none of them may be null for any id.
     */
    public final javax.inject.Provider thirdProvider;

    public final javax.inject.Provider fourthProvider;

    public final javax.inject.Provider fifthProvider;

    /**
     * Providers are given in slot order with the id last. Their order must match the constructor
     * parameters of the type the id selects.
     */
    public TokenServiceFactory(javax.inject.Provider provider, javax.inject.Provider provider2, javax.inject.Provider provider3, javax.inject.Provider provider4, javax.inject.Provider provider5, int id) {
        this.id = id;
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
        this.fourthProvider = provider4;
        this.fifthProvider = provider5;
    }

    @Override
    public final Object get() {
        // Declared outside the switch but assigned and used only in case 0.
        AccountsRetriever accountsRetriever;
        switch (this.id) {
            case 0:
                // For id 0 the slots map in order to the current database, the legacy database,
                // the reporter, the push scheduler and the accounts retriever, matching
                // ClientTokenRemover's constructor.
                DatabaseHelper databaseHelper = (DatabaseHelper) this.firstProvider.get();
                AccountDatabaseHelper accountDatabaseHelper = (AccountDatabaseHelper) this.secondProvider.get();
                EventReporter2 eventReporter = (EventReporter2) this.thirdProvider.get();
                PushSubscriptionScheduler pushSubscriptionScheduler = (PushSubscriptionScheduler) this.fourthProvider.get();
                accountsRetriever = (AccountsRetriever) this.fifthProvider.get();
                return new ClientTokenRemover(databaseHelper, accountDatabaseHelper, eventReporter, pushSubscriptionScheduler, accountsRetriever);
            case 1:
                // The flag inputs are passed through in slot order; how they are combined is left
                // to FlagRepository.
                ExperimentsHolder experimentsHolder = (ExperimentsHolder) this.firstProvider.get();
                ExperimentsOverrides experimentsOverrides = (ExperimentsOverrides) this.secondProvider.get();
                FeatureFlagResolver featureFlagResolver = (FeatureFlagResolver) this.thirdProvider.get();
                com.yandex.passport.internal.flags.OverrideFeatureFlagResolver overrideFeatureFlagResolver = (com.yandex.passport.internal.flags.OverrideFeatureFlagResolver) this.fourthProvider.get();
                com.yandex.passport.internal.flags.DebugPanelFlagResolver debugPanelFlagResolver = (com.yandex.passport.internal.flags.DebugPanelFlagResolver) this.fifthProvider.get();
                return new com.yandex.passport.internal.flags.FlagRepository(experimentsHolder, experimentsOverrides, featureFlagResolver, overrideFeatureFlagResolver, debugPanelFlagResolver);
            case 2:
                // For id 2 the slots must yield, in order, a logging feature, a clock, the entity
                // recorder, the arguments recorder and the dispatchers.
                com.yandex.passport.internal.features.MethodLoggingFeature methodLoggingFeature = (com.yandex.passport.internal.features.MethodLoggingFeature) this.firstProvider.get();
                com.yandex.passport.common.Clock clock = (com.yandex.passport.common.Clock) this.secondProvider.get();
                com.yandex.passport.internal.report.diary.DiaryEntityRecorder entityRecorder = (com.yandex.passport.internal.report.diary.DiaryEntityRecorder) this.thirdProvider.get();
                com.yandex.passport.internal.report.diary.DiaryArgumentsRecorder argumentsRecorder = (com.yandex.passport.internal.report.diary.DiaryArgumentsRecorder) this.fourthProvider.get();
                com.yandex.passport.common.coroutine.CoroutineDispatchers coroutineDispatchers = (com.yandex.passport.common.coroutine.CoroutineDispatchers) this.fifthProvider.get();
                return new DiaryUploadDependencies(methodLoggingFeature, clock, entityRecorder, argumentsRecorder, coroutineDispatchers);
            // An unexpected id builds a RoundaboutInnerSlab, so a wrong id is not rejected here.
            // The slots must then yield the view, the wish source and the three logo slabs in that
            // order.
            default:
                RoundaboutView roundaboutView = (RoundaboutView) this.firstProvider.get();
                BouncerWishSource wishSource = (BouncerWishSource) this.secondProvider.get();
                WhiteLabelLogoSlab whiteLabelLogoSlab = (WhiteLabelLogoSlab) this.thirdProvider.get();
                YandexLogoSlab yandexLogoSlab = (YandexLogoSlab) this.fourthProvider.get();
                CustomLogoSlab customLogoSlab = (CustomLogoSlab) this.fifthProvider.get();
                return new RoundaboutInnerSlab(roundaboutView, wishSource, whiteLabelLogoSlab, yandexLogoSlab, customLogoSlab);
        }
    }
}
