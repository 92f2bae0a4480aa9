/*
 * Supplies frozen experiments, coroutine dispatchers or an Activity from a delegate, with the
 * index choosing the delegate type and the field read. get() handles indices 0 and 2 itself and
 * sends 1 and every other index to getActivity(), which switches again. There, 1 reads the
 * WebCardSlothActivity from WebCardSlothArguments, and anything else reads the activity of
 * sloth.ui.dependencies.SlothDependencies.
 */
package com.yandex.passport.internal.ui.domik.di;

import android.app.Activity;

import com.yandex.passport.internal.flags.experiments.FrozenExperiments;
import com.yandex.passport.internal.ui.sloth.webcard.WebCardSlothActivity;
import com.yandex.passport.internal.ui.sloth.webcard.WebCardSlothArguments;

import java.util.Objects;

public final class DomikProvider implements dagger.internal.Factory {
    // Selects which dependency of the delegate is provided.
    public final int index;

    public final Object delegate;

    public DomikProvider(Object delegate, int index) {
        this.index=index;
        this.delegate =delegate;
    }



    /**
     * Example: index 0 with a DomikContext returns its frozenExperiments. Index 3 takes default
     * here and then getActivity's default branch, returning the SlothDependencies activity.
     */
    @Override
    public final Object get() {
        switch (index){
            case 0 : {
                FrozenExperiments frozenExperiments = ((DomikContext)delegate).frozenExperiments;
                Objects.requireNonNull(frozenExperiments, "Cannot return null from a non-@Nullable @Provides method");
                return frozenExperiments;
            }
            case 1 : {
                return getActivity();
            }
            case 2 : {
                com.yandex.passport.common.coroutine.CoroutineDispatchers coroutineDispatchers = ((com.yandex.passport.sloth.dependencies.SlothDependencies) delegate).coroutineDispatchers;
                Objects.requireNonNull(coroutineDispatchers, "Cannot return null from a non-@Nullable @Provides method");
                return coroutineDispatchers;
            }
            default : {
                return getActivity();
            }
        }
    }

    /**
     * Public, and it switches on the same index again. A direct call with index 0 or 2 therefore
     * falls to the default branch and casts the delegate to
     * sloth.ui.dependencies.SlothDependencies, and with a DomikContext delegate that cast throws
     * ClassCastException.
     */
    public final Activity getActivity(){
        switch (index){

        case 1 : {
            WebCardSlothActivity activity = ((WebCardSlothArguments) delegate).activity;
            Objects.requireNonNull(activity, "Cannot return null from a non-@Nullable @Provides method");
            return activity;
        }
            default : {
                Activity activity = ((com.yandex.passport.sloth.ui.dependencies.SlothDependencies) delegate).activity;
                Objects.requireNonNull(activity, "Cannot return null from a non-@Nullable @Provides method");
                return activity;
            }
        }

    }

}
