/*
 * Builds the web card's sloth UI slab lazily from a dependencies factory and a wish consumer. The
 * constructor only stores both and wraps DependenciesUiInitializer in a Kotlin lazy, so nothing is
 * built until the first getValue, which WebCardSlothView.getSlabHolder triggers. Kotlin's default
 * lazy is synchronized, so the component is built once and every later read returns the same slab.
 */
package com.yandex.passport.internal.ui.sloth.webcard;

import com.yandex.passport.internal.ui.sloth.DependenciesFactory;
import com.yandex.passport.internal.ui.sloth.SlothWishConsumer;
import com.yandex.passport.sloth.ui.SlothComponent;
import com.yandex.passport.sloth.ui.SlothSlab;
import com.yandex.passport.sloth.ui.SlothUiMarker;
import com.yandex.passport.sloth.ui.dependencies.SlothDependencies;

import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WebCardSlothDependencies {
    public final DependenciesFactory dependenciesFactory;
    public final Lazy lazyUi$delegate;
    public final SlothWishConsumer wishConsumer;

    /** The card's slab, built on first use. */
    public final Lazy<SlothSlab> getSlab() {
        return (Lazy<SlothSlab>) this.lazyUi$delegate;
    }

    public WebCardSlothDependencies(DependenciesFactory dependenciesFactory, SlothWishConsumer slothWishConsumer) {
        Intrinsics.checkNotNullParameter(dependenciesFactory, "dependenciesFactory");
        Intrinsics.checkNotNullParameter(slothWishConsumer, "wishConsumer");
        this.dependenciesFactory = dependenciesFactory;
        this.wishConsumer = slothWishConsumer;
        this.lazyUi$delegate = (Lazy) LazyKt.lazy(new DependenciesUiInitializer());
    }

    /**
     * Runs on first access. It asks the factory for sloth dependencies tied to the wish consumer,
     * sets them on a fresh component builder, builds the component and returns its slab.
     */
    final class DependenciesUiInitializer extends Lambda implements Function0 {
        DependenciesUiInitializer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            SlothUiMarker.SlothUiMarkerItem builder = SlothComponent.createBuilder();
            SlothDependencies dependencies = WebCardSlothDependencies.this.dependenciesFactory.createSlothDependencies(WebCardSlothDependencies.this.wishConsumer);
            SlothComponent.SlothComponentBuilder builderImpl = (SlothComponent.SlothComponentBuilder) builder;
            builderImpl.dependencies = dependencies;
            return ((SlothComponent.SlothComponentImpl) builderImpl.build()).getSlab();
        }
    }
}
