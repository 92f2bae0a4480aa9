/*
 * Holds what ReportSender needs for the params added to every event: the experiments holder, and a
 * kotlin.Lazy over the environment value read from the locale provider.
 */
package com.yandex.passport.internal.report;

import com.yandex.passport.internal.LocaleProvider;
import com.yandex.passport.internal.flags.experiments.ExperimentsHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReportParamsProvider {
    public final LocaleProvider contextUtils;
    public final kotlin.Lazy commonParams;
    public final ExperimentsHolder experiments;

    public ReportParamsProvider(ExperimentsHolder experimentsHolder, LocaleProvider contextUtils) {
        this.experiments = experimentsHolder;
        this.contextUtils = contextUtils;
        // Local function that reads contextUtils.environment each time it is invoked; contextUtils
        // is assigned above, so it is already set before the getter can run.
        final class EnvironmentValueGetter extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                return ReportParamsProvider.this.contextUtils.environment.getValue();
            }

            public EnvironmentValueGetter() {
                super(0);
            }
        }
        // The getter is passed to y and the result is used as a kotlin.Lazy, which ReportSender
        // reads as a String through getValue.
        this.commonParams = (kotlin.Lazy) ab.r_2.y(new EnvironmentValueGetter());
    }
}
