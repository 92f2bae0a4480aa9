/*
 * Provides either an ExperimentsHolder or a LiteRegRouter, chosen by caseIndex, from a module and
 * three providers whose types change with the case. get() resolves all three providers and
 * null-checks the module and each value. It then builds a new object on every call.
 */
package com.yandex.passport.internal.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import com.yandex.passport.common.Clock;
import com.yandex.passport.internal.flags.FlagRepository;
import com.yandex.passport.internal.flags.experiments.ExperimentsFilter;
import com.yandex.passport.internal.flags.experiments.ExperimentsHolder;
import com.yandex.passport.internal.ui.domik.CommonViewModel;
import com.yandex.passport.internal.ui.domik.DomikRouter;
import com.yandex.passport.internal.ui.domik.di.DomikContext;
import com.yandex.passport.internal.ui.domik.litereg.LiteRegRouter;

import java.util.Objects;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class ExperimentsAndLiteRegProvider implements Factory {
    public final int caseIndex;
    public final Object module;
    /**
     * Supplies a Context in case 0 but a CommonViewModel otherwise, so its name fits only case 0.
     */
    public final Provider contextProvider;
    /**
     * Supplies a Clock in case 0 and a DomikRouter otherwise.
     */
    public final Provider clockProvider;
    /**
     * Supplies an ExperimentsFilter in case 0 and a FlagRepository otherwise.
     */
    public final Provider filterProvider;

    @Override
    public final Object get() {
        switch (caseIndex) {
            case 0:
                ServiceModule serviceModule = (ServiceModule) this.module;
                // All three providers are resolved before any null check, so each one's get() runs
                // even if an earlier value turns out to be null.
                Context context = (Context) this.contextProvider.get();
                Clock clock = (Clock) this.clockProvider.get();
                ExperimentsFilter experimentsFilter = (ExperimentsFilter) this.filterProvider.get();
                Objects.requireNonNull(serviceModule);
                Intrinsics.checkNotNullParameter(context, "applicationContext");
                Intrinsics.checkNotNullParameter(clock, "clock");
                Intrinsics.checkNotNullParameter(experimentsFilter, "experimentsFilter");
                // Opens the preferences named experiments with mode 0, which is
                // Context.MODE_PRIVATE. Android returns the same SharedPreferences instance for
                // the same name within a process, so every holder built here shares that store.
                SharedPreferences sharedPreferences = context.getSharedPreferences("experiments", 0);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026ES, Context.MODE_PRIVATE)");
                // A new holder is built on each call from the clock, the preferences and the
                // filter.
                return new ExperimentsHolder(clock, sharedPreferences, experimentsFilter);
            default:
                // In this branch the module is a DomikContext, not a ServiceModule, so the factory
                // must be constructed with the module that matches its index.
                DomikContext domikContext = (DomikContext) this.module;
                CommonViewModel commonViewModel = (CommonViewModel) this.contextProvider.get();
                DomikRouter domikRouter = (DomikRouter) this.clockProvider.get();
                FlagRepository flagRepository = (FlagRepository) this.filterProvider.get();
                Objects.requireNonNull(domikContext);
                Intrinsics.checkNotNullParameter(commonViewModel, "commonViewModel");
                Intrinsics.checkNotNullParameter(domikRouter, "domikRouter");
                Intrinsics.checkNotNullParameter(flagRepository, "flagRepository");
                LiteRegRouter liteRegRouter = new LiteRegRouter(commonViewModel, domikRouter, flagRepository);
                return liteRegRouter;
        }
    }

    public ExperimentsAndLiteRegProvider(Object module, Provider contextProvider, Provider clockProvider, Provider filterProvider, int caseIndex) {
        this.caseIndex = caseIndex;
        this.module = module;
        this.contextProvider = contextProvider;
        this.clockProvider = clockProvider;
        this.filterProvider = filterProvider;
    }
}
