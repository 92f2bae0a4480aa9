/*
 * Dagger provider that returns one of two fields of a SlothDependencies instance. The integer
 * fixed at construction picks the field, and a null value is rejected on each get call.
 */
package com.yandex.passport.sloth.dependencies;

public final class BaseUrlWebParamsFactory implements dagger.internal.Factory {
    // 0 provides the base URL provider, any other value the web params provider
    public final int variant;
    public final SlothDependencies delegate;

    public BaseUrlWebParamsFactory(SlothDependencies slothDependencies, int variant) {
        this.variant = variant;
        this.delegate = slothDependencies;
    }

    @Override // k9.Provider
    public final Object get() {
        SlothDependencies slothDependencies;
        // Variant 0 returns baseUrlProvider, which is typed AccountLabelProvider. Every other
        // value, for example 1 or 7, returns webParamsProvider.
        switch (this.variant) {
            case 0:
                slothDependencies = this.delegate;
                AccountLabelProvider accountLabelProvider = slothDependencies.baseUrlProvider;
                if (accountLabelProvider != null) {
                    return accountLabelProvider;
                }
                // The SlothDependencies constructor already checks this field by name, so the
                // throw is reached only if null gets past that check.
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            default:
                slothDependencies = this.delegate;
                WebParamsProvider webParamsProvider = slothDependencies.webParamsProvider;
                if (webParamsProvider != null) {
                    return webParamsProvider;
                }
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
