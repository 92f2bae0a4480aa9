/*
 * Builds a ChallengeHelper on each get() from six providers read in a fixed order: backend urls,
 * challenge use case, authorization url use case, UI language, family challenge feature and
 * challenge reporter. Each provider's object is cast to the matching constructor parameter, so
 * providers passed in the wrong order fail with a ClassCastException only when get() runs. The id
 * selects the binding, and 1 is the only id handled.
 */
package com.yandex.passport.internal.sso.announcing;

import com.yandex.passport.common.ui.lang.UiLanguageProvider;
import com.yandex.passport.internal.features.FamilyChallengeFeature;
import com.yandex.passport.internal.network.BackendUrlProvider;
import com.yandex.passport.internal.report.reporters.ChallengeReporter;
import com.yandex.passport.internal.ui.challenge.ChallengeHelper;
import com.yandex.passport.internal.usecase.GetAuthorizationUrlUseCase;
import com.yandex.passport.internal.usecase.GetChallengeUseCase;

/**
 * Dagger factory for the challenge helper (id 1), which decides whether an account action needs
 * a web challenge first.
 */
public final class ChallengeHelperFactory implements dagger.internal.Factory {
    private final javax.inject.Provider firstProvider;
    private final javax.inject.Provider secondProvider;
    private final javax.inject.Provider thirdProvider;
    private final javax.inject.Provider fourthProvider;
    private final javax.inject.Provider fifthProvider;
    private final javax.inject.Provider sixthProvider;
    private final int id;

    /**
     * The six providers are stored without being called; nothing is resolved until get().
     */
    public ChallengeHelperFactory(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider, javax.inject.Provider thirdProvider, javax.inject.Provider fourthProvider, javax.inject.Provider fifthProvider, javax.inject.Provider sixthProvider, int id) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
        this.id = id;
    }

    @Override
    public Object get() {
        // Any id other than 1 throws an IllegalStateException naming it; for example, id 2 gives
        // "Unknown binding 2".
        switch (id) {
            case 1:
                return new ChallengeHelper((BackendUrlProvider) firstProvider.get(), (GetChallengeUseCase) secondProvider.get(), (GetAuthorizationUrlUseCase) thirdProvider.get(), (UiLanguageProvider) fourthProvider.get(), (FamilyChallengeFeature) fifthProvider.get(), (ChallengeReporter) sixthProvider.get());
            default:
                throw new IllegalStateException("Unknown binding " + id);
        }
    }
}
