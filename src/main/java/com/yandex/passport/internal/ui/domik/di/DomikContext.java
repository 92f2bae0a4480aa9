/*
 * Bundles the login properties, common view model, frozen experiments and account list for a
 * DomikActivity, so the providers in this package can read them from one object.
 */
package com.yandex.passport.internal.ui.domik.di;

import com.yandex.passport.internal.account.MasterAccountList;
import com.yandex.passport.internal.flags.experiments.FrozenExperiments;
import com.yandex.passport.internal.properties.LoginProperties;
import com.yandex.passport.internal.ui.domik.CommonViewModel;
import com.yandex.passport.internal.ui.domik.DomikActivity;

import z9.k_2;

public final class DomikContext {

    public final LoginProperties loginProperties;

    public final CommonViewModel commonViewModel;

    public final FrozenExperiments frozenExperiments;

    public final MasterAccountList account;

    /**
     * Only activity, loginProperties and commonViewModel are passed to k_2.h, each with its
     * parameter name. The activity is not stored. frozenExperiments and account are kept without
     * that call, so a null in either only surfaces when DomikProvider or DomikMenuProvider reads
     * it with index 0.
     */
    public DomikContext(
            final DomikActivity activity,
            LoginProperties loginProperties,
            CommonViewModel commonViewModel,
            FrozenExperiments frozenExperiments,
            MasterAccountList account) {
        k_2.h(activity, "activity");
        k_2.h(loginProperties, "loginProperties");
        k_2.h(commonViewModel, "commonViewModel");
        this.loginProperties = loginProperties;
        this.commonViewModel = commonViewModel;
        this.frozenExperiments = frozenExperiments;
        this.account = account;
    }
}
