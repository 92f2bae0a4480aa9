/*
 * Dagger provider that returns one of two fields of a SlothDependencies instance. The integer
 * given at construction picks the field, and it never changes afterwards.
 */
package com.yandex.passport.sloth.dependencies;

public final class AuthUrlProviderFactory implements dagger.internal.Factory {
    // 0 provides the auth delegate, any other value the URL provider
    public final int variant;
    public final SlothDependencies delegate;

    public AuthUrlProviderFactory(SlothDependencies slothDependencies, int variant) {
        this.variant = variant;
        this.delegate = slothDependencies;
    }

    @Override // k9.Provider
    public final Object get() {
        SlothDependencies slothDependencies;
        // Variant 0 returns authDelegate. Every other value falls to default and returns
        // urlProvider, so 1 and -5 both give urlProvider.
        switch (this.variant) {
            case 0:
                slothDependencies = this.delegate;
                AccountFetcher accountFetcher = slothDependencies.authDelegate;
                if (accountFetcher != null) {
                    return accountFetcher;
                }
                // A null field fails only when get is called, not when the factory is built.
                // SlothDependencies already checks authDelegate and urlProvider by name in its
                // constructor.
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            default:
                slothDependencies = this.delegate;
                UrlProvider urlProvider = slothDependencies.urlProvider;
                if (urlProvider != null) {
                    return urlProvider;
                }
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
