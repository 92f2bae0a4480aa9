/*
 * Gathers the passport-side implementations that the sloth web flow needs and packs them into one
 * SlothDependencies value. The constructor only checks and stores its ten collaborators.
 * createDependencies, also reachable through create and get, does the work on every call: it takes
 * the application context, wraps WebAmEulaSupport in a FeatureChecker, reads three flags and
 * converts the registration type to the sloth enum. Flags are read fresh each time, so a later
 * call reflects the flag values current at that moment.
 */
package com.yandex.passport.internal.sloth;

import android.content.Context;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.ui.lang.UiLanguageProvider;
import com.yandex.passport.internal.flags.FlagRepository;
import com.yandex.passport.internal.flags.Flags;
import com.yandex.passport.internal.ui.domik.webam.WebAmRegType;
import com.yandex.passport.sloth.data.RegistrationType;
import com.yandex.passport.sloth.dependencies.FeatureChecker;
import com.yandex.passport.sloth.dependencies.SlothDependencies;
import com.yandex.passport.sloth.dependencies.SlothFlags;

import java.util.List;

import kotlin.Function;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class SlothDependenciesProvider {
    public final SlothAuthDelegateImpl authDelegate;
    public final SlothBaseUrlProvider baseUrlProvider;
    public final Context context;
    public final CoroutineDispatchers coroutineDispatchers;
    public final FlagRepository flagRepository;
    public final SlothReporter reportDelegate;
    public final SlothUrlProviderImpl urlProvider;
    public final UiLanguageProvider uiLanguageProvider;
    public final WebAmEulaSupport webAmEulaSupport;
    public final SlothWebParamsProviderImpl webParamsProvider;

    /* Adapts WebAmEulaSupport.isEulaUrl to the sloth predicate interface. */
    public static final class EulaUrlPredicate implements FeatureChecker, FunctionAdapter {
        public final WebAmEulaSupport webAmEulaSupport;

        public EulaUrlPredicate(WebAmEulaSupport webAmEulaSupport) {
            this.webAmEulaSupport = webAmEulaSupport;
        }

        @Override // com.yandex.passport.sloth.dependencies.FeatureChecker
        public final boolean isEnabled(String str) {
            Intrinsics.checkNotNullParameter(str, "p0");
            return this.webAmEulaSupport.isEulaUrl(str);
        }

        /**
         * Counts as equal any object that is both a FeatureChecker and a FunctionAdapter with an
         * equal function delegate, so equality does not depend on the concrete class.
         */
        public final boolean equals(Object obj) {
            if ((obj instanceof FeatureChecker) && (obj instanceof FunctionAdapter)) {
                return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
            }
            return false;
        }

        @Override // kotlin.jvm.internal.FunctionAdapter
        public final Function<?> getFunctionDelegate() {
            // Builds a new reference to isEulaUrl, bound to this webAmEulaSupport, on each call.
            // equals and hashCode both go through it, which keeps them consistent with each other.
            return new FunctionReferenceImpl(1, this.webAmEulaSupport, WebAmEulaSupport.class, "isEulaUrl", "isEulaUrl-XvpcIDg(Ljava/lang/String;)Z", 0);
        }

        public final int hashCode() {
            return getFunctionDelegate().hashCode();
        }
    }

    /**
     * Every argument is required. A null argument fails its not-null check before any field is
     * assigned.
     */
    public SlothDependenciesProvider(Context context, CoroutineDispatchers coroutineDispatchers, SlothAuthDelegateImpl slothAuthDelegateImpl, SlothUrlProviderImpl slothUrlProviderImpl, SlothBaseUrlProvider slothBaseUrlProvider, WebAmEulaSupport webAmEulaSupport, FlagRepository flagRepository, SlothReporter slothReporter, UiLanguageProvider uiLanguageProvider, SlothWebParamsProviderImpl slothWebParamsProviderImpl) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(coroutineDispatchers, "coroutineDispatchers");
        Intrinsics.checkNotNullParameter(slothAuthDelegateImpl, "authDelegate");
        Intrinsics.checkNotNullParameter(slothUrlProviderImpl, "urlProviderImpl");
        Intrinsics.checkNotNullParameter(slothBaseUrlProvider, "baseUrlProvider");
        Intrinsics.checkNotNullParameter(webAmEulaSupport, "webAmEulaSupport");
        Intrinsics.checkNotNullParameter(flagRepository, "flagRepository");
        Intrinsics.checkNotNullParameter(slothReporter, "reportDelegate");
        Intrinsics.checkNotNullParameter(uiLanguageProvider, "uiLanguageProvider");
        Intrinsics.checkNotNullParameter(slothWebParamsProviderImpl, "webParamsProvider");
        this.context = context;
        this.coroutineDispatchers = coroutineDispatchers;
        this.authDelegate = slothAuthDelegateImpl;
        this.urlProvider = slothUrlProviderImpl;
        this.baseUrlProvider = slothBaseUrlProvider;
        this.webAmEulaSupport = webAmEulaSupport;
        this.flagRepository = flagRepository;
        this.reportDelegate = slothReporter;
        this.uiLanguageProvider = uiLanguageProvider;
        this.webParamsProvider = slothWebParamsProviderImpl;
    }

    /** Same as {@link #createDependencies()}. */
    public final SlothDependencies create() {
        return createDependencies();
    }

    /** Same as {@link #createDependencies()}. */
    public final SlothDependencies get() {
        return createDependencies();
    }

    public final SlothDependencies createDependencies() {
        RegistrationType registrationType;
        // Only the application context is handed to SlothDependencies; the injected context itself
        // is never passed on.
        Context applicationContext = this.context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
        CoroutineDispatchers coroutineDispatchers = this.coroutineDispatchers;
        SlothAuthDelegateImpl slothAuthDelegateImpl = this.authDelegate;
        SlothUrlProviderImpl slothUrlProviderImpl = this.urlProvider;
        SlothBaseUrlProvider slothBaseUrlProvider = this.baseUrlProvider;
        // A new predicate wrapper is created on every call over the same stored WebAmEulaSupport.
        EulaUrlPredicate eulaUrlPredicate = new EulaUrlPredicate(this.webAmEulaSupport);
        FlagRepository flagRepository = this.flagRepository;
        Flags flags = Flags.INSTANCE;
        // These three flag values are the only inputs that go into SlothFlags.
        boolean booleanValue = flagRepository.get(Flags.NEO_PHONISH_ALLOWED).booleanValue();
        // The supported-languages flag is cast to List<String> without checking its elements.
        List<String> list = (List) this.flagRepository.get(Flags.SUPPORTED_LANGUAGES);
        WebAmRegType webAmRegistrationType = this.flagRepository.get(Flags.REGISTRATION_TYPE);
        Intrinsics.checkNotNullParameter(webAmRegistrationType, "<this>");
        // Maps the WebAm registration type onto the sloth registration type by position.
        int ordinal = webAmRegistrationType.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        registrationType = RegistrationType.Nothing;
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                } else {
                    registrationType = RegistrationType.Doregish;
                }
            } else {
                registrationType = RegistrationType.Neophonish;
            }
        } else {
            registrationType = RegistrationType.Portal;
        }
        // Arguments follow the parameter order of SlothDependencies. The three flag values read
        // above are bundled into a single SlothFlags.
        return new SlothDependencies(applicationContext, coroutineDispatchers, slothAuthDelegateImpl, slothUrlProviderImpl, slothBaseUrlProvider, eulaUrlPredicate, new SlothFlags(booleanValue, list, registrationType), this.reportDelegate, this.uiLanguageProvider, this.webParamsProvider);
    }
}
