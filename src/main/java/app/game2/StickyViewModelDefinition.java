/*
 * Koin factory that builds a StickyViewModel only from values the caller passes as parameters,
 * never from scope lookups: a ScreenSpecifications, a StickyBannerFactory and an Orientation. Each
 * value is fetched by type with getOrNull, and a missing one stops creation with an
 * InstanceCreationException naming the full type. Any exception thrown inside invoke leaves
 * through rethrow unchanged.
 */
package app.game2;

import ru.yandex.games.features.ads.StickyViewModel;

import ads.Orientation;
import ads.StickyBanner;

import kotlin.jvm.functions.Function2;
import org.koin.ext.KClassExtKt;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.error.InstanceCreationException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class StickyViewModelDefinition extends Lambda implements Function2 {
    public static final StickyViewModelDefinition instance = new StickyViewModelDefinition();

    public StickyViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object $this$viewModel, Object _parameter) {
        try {
            Scope viewModel = (Scope) $this$viewModel;
            ParametersHolder parameters = (ParametersHolder) _parameter;
            // Kotlin null checks throw at once if Koin passes a null scope or null parameters.
            Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
            Intrinsics.checkNotNullParameter(parameters, "parameters");
            // Parameters are matched by type, not by position, so the caller may pass the three
            // values in any order.
            Object screenSpecificationsValue = parameters.getOrNull(Reflection.getOrCreateKotlinClass(StickyViewModel.ScreenSpecifications.class));
            // The checks run in a fixed order, so when several values are missing only the first
            // one is reported; with none passed, the error names ScreenSpecifications.
            if (screenSpecificationsValue == null) {
                // The full Kotlin class name is appended and closed with a single quote, and the
                // exception is created with no cause.
                String message = androidx.activity.e_2.l("No value found for type '")
                        .append(KClassExtKt.getFullName(Reflection.getOrCreateKotlinClass(StickyViewModel.ScreenSpecifications.class))).append('\'').toString();
                throw new InstanceCreationException(message, null);
            }
            StickyViewModel.ScreenSpecifications screenSpecifications = (StickyViewModel.ScreenSpecifications) screenSpecificationsValue;
            Object stickyBannerFactoryValue = parameters.getOrNull(Reflection.getOrCreateKotlinClass(StickyBanner.StickyBannerFactory.class));
            if (stickyBannerFactoryValue == null) {
                String message = androidx.activity.e_2.l("No value found for type '").append(KClassExtKt.getFullName(Reflection.getOrCreateKotlinClass(StickyBanner.StickyBannerFactory.class)))
                        .append('\'').toString();
                throw new InstanceCreationException(message, null);
            }
            StickyBanner.StickyBannerFactory stickyBannerFactory = (StickyBanner.StickyBannerFactory) stickyBannerFactoryValue;
            Object orientationValue = parameters.getOrNull(Reflection.getOrCreateKotlinClass(Orientation.class));
            if (orientationValue == null) {
                String message = androidx.activity.e_2.l("No value found for type '").append(KClassExtKt.getFullName(Reflection.getOrCreateKotlinClass(Orientation.class)))
                        .append('\'').toString();
                throw new InstanceCreationException(message, null);
            }
            Orientation orientationProvider = (Orientation) orientationValue;
            // Reached only when all three parameters were found, in the order
            // ScreenSpecifications, StickyBannerFactory, Orientation.
            return new StickyViewModel(screenSpecifications, stickyBannerFactory, orientationProvider);
        } catch (Throwable undeclared) {
            // InstanceCreationException and any other exception pass through as they are, not
            // wrapped in another exception.
            throw rethrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast makes the compiler treat the throw as type T, so checked exceptions
        // escape undeclared; the RuntimeException return type only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
