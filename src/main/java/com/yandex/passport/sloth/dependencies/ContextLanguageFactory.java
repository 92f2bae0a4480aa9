/*
 * Dagger provider that returns either the Android Context or the UI language provider held in a
 * SlothDependencies instance. The integer fixed at construction picks which one.
 */
package com.yandex.passport.sloth.dependencies;

import android.content.Context;
import com.yandex.passport.common.ui.lang.UiLanguageProvider;

public final class ContextLanguageFactory implements dagger.internal.Factory {
    // 0 provides the context, any other value the UI language provider
    public final int variant;
    public final SlothDependencies delegate;

    public ContextLanguageFactory(SlothDependencies slothDependencies, int variant) {
        this.variant = variant;
        this.delegate = slothDependencies;
    }

    @Override // k9.Provider
    public final Object get() {
        SlothDependencies slothDependencies;
        // Variant 0 returns context. Every other value returns uiLanguageProvider.
        switch (this.variant) {
            case 0:
                slothDependencies = this.delegate;
                Context context = slothDependencies.context;
                if (context != null) {
                    return context;
                }
                // The SlothDependencies constructor does not check context, so a null context is
                // first reported here, when a provider with variant 0 is asked for it.
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            default:
                slothDependencies = this.delegate;
                UiLanguageProvider uiLanguageProvider = slothDependencies.uiLanguageProvider;
                if (uiLanguageProvider != null) {
                    return uiLanguageProvider;
                }
                // uiLanguageProvider is checked by name in the SlothDependencies constructor, so
                // this branch throws only if null gets past that check.
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
