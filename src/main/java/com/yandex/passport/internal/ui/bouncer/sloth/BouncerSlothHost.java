/*
 * Builds the sloth component's slab lazily from a dependencies factory and a wish consumer. On
 * first access the factory turns the wish consumer into SlothDependencies, and these are set on a
 * fresh component builder. The built component's slab becomes the value of `sloth`. Nothing is
 * built until that value is first requested, and later accesses return the same slab because
 * kotlin's default lazy initializes at most once, under a lock.
 */
package com.yandex.passport.internal.ui.bouncer.sloth;

import com.yandex.passport.internal.ui.sloth.DependenciesFactory;
import com.yandex.passport.sloth.ui.SlothComponent;
import com.yandex.passport.sloth.ui.SlothUiMarker;
import com.yandex.passport.sloth.ui.dependencies.SlothDependencies;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class BouncerSlothHost {
    public final DependenciesFactory dependenciesFactory;
    public final BouncerSlothDependencies wishConsumer;
    /**
     * Raw Lazy whose value is the slab object, so callers must cast what they get from it.
     */
    public final Lazy sloth;

    public BouncerSlothHost(
            DependenciesFactory dependenciesFactory,
            BouncerSlothDependencies wishConsumer
    ) {
        Intrinsics.checkNotNullParameter(dependenciesFactory, "dependenciesFactory");
        Intrinsics.checkNotNullParameter(wishConsumer, "wishConsumer");
        this.dependenciesFactory = dependenciesFactory;
        this.wishConsumer = wishConsumer;
        // The sloth component is built on first access
        sloth = LazyKt.lazy(new Function0<Object>() {
            @Override
            public Object invoke() {
                // A new builder is made inside the initializer, and the initializer runs at most
                // once.
                SlothUiMarker.SlothUiMarkerItem builder = SlothComponent.createBuilder();
                SlothDependencies slothDependencies =
                        BouncerSlothHost.this.dependenciesFactory.createSlothDependencies(
                                BouncerSlothHost.this.wishConsumer
                        );
                // The cast assumes SlothComponent.createBuilder() returns its own builder, so the
                // dependencies field can be set directly before build().
                SlothComponent.SlothComponentBuilder daggerBuilder = (SlothComponent.SlothComponentBuilder) builder;
                // Assigned before build() so that the component is built with the dependencies
                // derived from this host's wish consumer.
                daggerBuilder.dependencies = slothDependencies;
                // Only the slab is returned, and the component itself is not kept.
                return ((SlothComponent.SlothComponentImpl) daggerBuilder.build()).getSlab();
            }
        });
    }
}
