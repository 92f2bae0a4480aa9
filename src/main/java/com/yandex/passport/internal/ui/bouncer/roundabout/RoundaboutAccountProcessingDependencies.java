/*
 * Bundles the dispatchers, the roundabout adapter and the bouncer reporter that account processing
 * needs, rejecting null for any of them. WhenMappings turns an ExternalProvider ordinal into the
 * case label used by the provider switch in RoundaboutAccountProcessing.
 */
package com.yandex.passport.internal.ui.bouncer.roundabout;

import com.yandex.passport.api.LoginType;
import com.yandex.passport.api.ExternalProvider;
import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.internal.report.reporters.BouncerReporter;

import kotlin.jvm.internal.Intrinsics;

public final class RoundaboutAccountProcessingDependencies {
    public final CoroutineDispatchers coroutineDispatchers;
    public final RoundaboutAdapter adapter;
    public final BouncerReporter reporter;

    public RoundaboutAccountProcessingDependencies(CoroutineDispatchers coroutineDispatchers, RoundaboutAdapter adapter,
            BouncerReporter reporter) {
        Intrinsics.checkNotNullParameter(coroutineDispatchers, "coroutineDispatchers");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(reporter, "reporter");
        this.coroutineDispatchers = coroutineDispatchers;
        this.adapter = adapter;
        this.reporter = reporter;
    }

    public static final class WhenMappings {
        public static final int[] $SwitchMap$com$yandex$passport$api$ExternalProvider;

        static {
            // Filled once when the class loads. The array has one slot per ExternalProvider value,
            // so a lookup by any provider's ordinal stays in range.
            int[] providerMapping = new int[ExternalProvider.values().length];
            // Ordinals 0 to 6 map to labels 1 to 7, each one more than the ordinal. Any slots past
            // 6 stay 0 and fall to the switch's default. Example: ordinal 5 reads label 6.
            providerMapping[0] = 1;
            providerMapping[1] = 2;
            providerMapping[2] = 3;
            providerMapping[3] = 4;
            providerMapping[4] = 5;
            providerMapping[5] = 6;
            providerMapping[6] = 7;
            $SwitchMap$com$yandex$passport$api$ExternalProvider = providerMapping;
            int[] accountTypeMapping = new int[LoginType.values().length];
            accountTypeMapping[LoginType.SOCIAL.ordinal()] = 1;
            accountTypeMapping[LoginType.CHILDISH.ordinal()] = 2;
        }
    }
}
