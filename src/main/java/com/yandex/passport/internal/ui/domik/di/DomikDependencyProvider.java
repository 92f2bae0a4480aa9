/*
 * Hands out one dependency taken from a delegate object; the index given at construction chooses
 * both how the delegate is cast and which field is read. One class serves four delegate types.
 * Index 0 reads loginProperties from a DomikContext, and 1 reads params from
 * WebCardSlothArguments. Index 2 reads featureChecker from sloth.dependencies.SlothDependencies,
 * and any other value reads debugInformationDelegate from sloth.ui.dependencies.SlothDependencies.
 */
package com.yandex.passport.internal.ui.domik.di;

import com.yandex.passport.internal.properties.LoginProperties;
import com.yandex.passport.sloth.data.SlothParams;
import com.yandex.passport.sloth.dependencies.FeatureChecker;

import java.util.Objects;

public final class DomikDependencyProvider implements dagger.internal.Factory {

    // Selects which dependency of the delegate is provided.
    public final int index;

    /**
     * Kept as Object so one class can wrap different holders. It must be an instance of the type
     * the index expects, otherwise get() throws ClassCastException.
     */
    public final Object delegate;

    public DomikDependencyProvider(Object delegate, int index) {
        this.index=index;
        this.delegate =delegate;
    }

    /**
     * Reads the field again on every call and caches nothing. A null field makes
     * Objects.requireNonNull throw a NullPointerException with the given message instead of
     * returning null. Indices such as 3, 7 or -1 all land in default.
     */
    @Override
    public final Object get() {
        switch (index){
            case 0: {
                LoginProperties loginProperties = ((DomikContext) delegate).loginProperties;
                Objects.requireNonNull(loginProperties, "Cannot return null from a non-@Nullable @Provides method");
                return loginProperties;
            }
            case 1: {
                SlothParams params = ((com.yandex.passport.internal.ui.sloth.webcard.WebCardSlothArguments) delegate).params;
                Objects.requireNonNull(params, "Cannot return null from a non-@Nullable @Provides method");
                return params;
            }
            case 2: {
                FeatureChecker featureChecker = ((com.yandex.passport.sloth.dependencies.SlothDependencies) delegate).featureChecker;
                Objects.requireNonNull(featureChecker, "Cannot return null from a non-@Nullable @Provides method");
                return featureChecker;
            }
            default: {
                com.yandex.passport.sloth.ui.dependencies.SlothDebugInformationDelegate debugInformationDelegate = ((com.yandex.passport.sloth.ui.dependencies.SlothDependencies)delegate).debugInformationDelegate;
                Objects.requireNonNull(debugInformationDelegate, "Cannot return null from a non-@Nullable @Provides method");
                return debugInformationDelegate;
            }
        }
    }
}
