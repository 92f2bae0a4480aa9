/*
 * Builds the slab for the general sloth screen. A function handed to r_2.y creates a
 * SlothComponent builder, gives it dependencies from DependenciesFactory with this
 * SlothWishConsumer, builds the component and returns its slab. The result is kept as a kotlin
 * Lazy that SlothSlabView reads.
 */
package com.yandex.passport.internal.ui.sloth;

import ab.r_2;

import com.yandex.passport.sloth.ui.SlothComponent;
import com.yandex.passport.sloth.ui.SlothSlab;
import com.yandex.passport.sloth.ui.SlothUiMarker;
import com.yandex.passport.sloth.ui.dependencies.SlothDependencies;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;

public final class SlabProvider {
    public final DependenciesFactory dependenciesFactory;
    public final SlothWishConsumer wishConsumer;
    /**
     * The function reads fields that the constructor assigns only after this initialiser has run,
     * so it must not be invoked before construction ends.
     */
    public final Lazy slab = (Lazy) r_2.y(new Function0<SlothSlab>() {
        @Override
        public SlothSlab invoke() {
            SlothUiMarker.SlothUiMarkerItem markerItem = SlothComponent.createBuilder();
            SlothDependencies dependencies = dependenciesFactory.createSlothDependencies(wishConsumer);
            // The cast to the concrete builder exposes its dependencies field so it can be
            // assigned directly.
            SlothComponent.SlothComponentBuilder builder = (SlothComponent.SlothComponentBuilder) markerItem;
            builder.dependencies = dependencies;
            SlothComponent.SlothComponentImpl component = (SlothComponent.SlothComponentImpl) builder.build();
            return component.getSlab();
        }
    });

    public SlabProvider(DependenciesFactory dependenciesFactory, SlothWishConsumer wishConsumer) {
        Intrinsics.checkNotNullParameter(dependenciesFactory, "dependenciesFactory");
        Intrinsics.checkNotNullParameter(wishConsumer, "wishConsumer");
        this.dependenciesFactory = dependenciesFactory;
        this.wishConsumer = wishConsumer;
    }
}
