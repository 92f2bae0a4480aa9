/*
 * Builds the sloth slab for the auth SDK screen in the same way SlabProvider does. A function
 * given to r_2.y creates a SlothComponent builder, sets dependencies made by DependenciesFactory
 * with the SlothWishConsumer, builds the component and returns its slab. AuthSdkSlabView reads
 * that slab through the resulting kotlin Lazy.
 */
package com.yandex.passport.internal.ui.sloth.authsdk;

import ab.r_2;

import com.yandex.passport.internal.ui.sloth.DependenciesFactory;
import com.yandex.passport.internal.ui.sloth.SlothWishConsumer;
import com.yandex.passport.sloth.ui.SlothComponent;
import com.yandex.passport.sloth.ui.SlothSlab;
import com.yandex.passport.sloth.ui.SlothUiMarker;
import com.yandex.passport.sloth.ui.dependencies.SlothDependencies;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;

public final class AuthSdkSlabProvider {
    public final DependenciesFactory dependenciesFactory;
    public final SlothWishConsumer wishConsumer;
    /**
     * The function uses fields that the constructor assigns after this initialiser runs. It must
     * be invoked only after construction has finished, because earlier it would see null fields.
     */
    public final Lazy slab = (Lazy) r_2.y(new Function0<SlothSlab>() {
        @Override
        public SlothSlab invoke() {
            SlothUiMarker.SlothUiMarkerItem markerItem = SlothComponent.createBuilder();
            SlothDependencies dependencies = dependenciesFactory.createSlothDependencies(wishConsumer);
            // The cast to the concrete SlothComponentBuilder exposes its dependencies field so it
            // can be set before build.
            SlothComponent.SlothComponentBuilder builder = (SlothComponent.SlothComponentBuilder) markerItem;
            builder.dependencies = dependencies;
            SlothComponent.SlothComponentImpl component = (SlothComponent.SlothComponentImpl) builder.build();
            return component.getSlab();
        }
    });

    public AuthSdkSlabProvider(DependenciesFactory dependenciesFactory, SlothWishConsumer wishConsumer) {
        Intrinsics.checkNotNullParameter(dependenciesFactory, "dependenciesFactory");
        Intrinsics.checkNotNullParameter(wishConsumer, "wishConsumer");
        this.dependenciesFactory = dependenciesFactory;
        this.wishConsumer = wishConsumer;
    }
}
