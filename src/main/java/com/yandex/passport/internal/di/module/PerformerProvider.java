/*
 * Serves twelve one-argument bindings from one Factory class, with caseIndex picking both the cast
 * applied to the provider's value and the object built from it. Case 0 returns the resolved store
 * unchanged. Cases 1 through 10 and the default each create a new object per call. Two static
 * helpers fix an index, and one of them uses a shared DomikUiFactory instance as the provider.
 */
package com.yandex.passport.internal.di.module;

import android.app.Activity;
import android.content.Context;

import com.yandex.metrica.IReporterInternal;
import com.yandex.passport.internal.features.DeleteAccountFeature;
import com.yandex.passport.internal.flags.FlagRepository;
import com.yandex.passport.internal.report.MetricaEventReporter;
import com.yandex.passport.internal.report.ReportSender;
import com.yandex.passport.internal.report.diary.DiaryEventReporter;
import com.yandex.passport.internal.report.reporters.LinkHandlingReporter;
import com.yandex.passport.internal.sloth.performers.usermenu.UserMenuEventPerformer;
import com.yandex.passport.internal.sloth.performers.usermenu.UserMenuStateHolder;
import com.yandex.passport.internal.storage.PreferenceStorage;
import com.yandex.passport.internal.storage.datastore.DataStoreManagerImpl;
import com.yandex.passport.internal.ui.DomikUi;
import com.yandex.passport.internal.ui.DomikUiFactory;
import com.yandex.passport.internal.ui.OrientationController;
import com.yandex.passport.internal.ui.bouncer.error.ErrorSlabView;
import com.yandex.passport.internal.ui.bouncer.model.middleware.DeleteAccountMiddleware;
import com.yandex.passport.internal.ui.bouncer.roundabout.CustomLogoSlab;
import com.yandex.passport.internal.ui.sloth.StringRepository;
import com.yandex.passport.internal.usecase.DeleteAccountUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class PerformerProvider implements Factory {
    /**
     * Fixed at construction. Any index other than 0 to 10, including a negative one, reaches the
     * default branch and needs a provider that yields a DomikUi.
     */
    public final int caseIndex;
    /**
     * Raw Provider whose value is cast per case, so a provider paired with the wrong index throws
     * ClassCastException when get() runs.
     */
    public final Provider provider;

    /**
     * Index 7 makes get() build an OrientationController from the provider's Activity.
     */
    public static PerformerProvider ofActivityUi(Provider provider) {
        return new PerformerProvider(provider, 7);
    }

    @Override
    public final Object get() {
        switch (caseIndex) {
            case 0:
                // Case 0 adds no wrapper: the DataStoreManagerImpl instance itself is the result,
                // and a null fails the check below with the label dataStoreManagerImpl.
                DataStoreManagerImpl preferenceStore = (DataStoreManagerImpl) this.provider.get();
                Intrinsics.checkNotNullParameter(preferenceStore, "dataStoreManagerImpl");
                return preferenceStore;
            case 1:
                return new DeleteAccountFeature((FlagRepository) this.provider.get());
            case 2:
                return new MetricaEventReporter((IReporterInternal) this.provider.get());
            case 3:
                return new DiaryEventReporter((ReportSender) this.provider.get());
            case 4:
                return new LinkHandlingReporter((ReportSender) this.provider.get());
            case 5:
                return new UserMenuEventPerformer((UserMenuStateHolder) this.provider.get());
            case 6:
                return new PreferenceStorage((Context) this.provider.get());
            case 7:
                return new OrientationController((Activity) this.provider.get());
            case 8:
                return new ErrorSlabView((Activity) this.provider.get());
            case 9:
                return new DeleteAccountMiddleware((DeleteAccountUseCase) this.provider.get());
            case 10:
                return new CustomLogoSlab((Activity) this.provider.get());
            default:
                // Reached by index 11 from createLogoSlabProvider and by any index outside 0 to
                // 10.
                return new StringRepository((DomikUi) this.provider.get());
        }
    }

    /**
     * Index 11 selects the default branch, which builds a StringRepository rather than the
     * CustomLogoSlab of index 10. The provider is the shared DomikUiFactory instance, so every
     * factory made here reads from the same source.
     */
    public static PerformerProvider createLogoSlabProvider() {
        DomikUiFactory factory = DomikUiFactory.InstanceHolder.INSTANCE;
        return new PerformerProvider(factory, 11);
    }

    /**
     * Only stores the arguments; no provider is called until get().
     */
    public PerformerProvider(Provider provider, int caseIndex) {
        this.caseIndex = caseIndex;
        this.provider = provider;
    }
}
