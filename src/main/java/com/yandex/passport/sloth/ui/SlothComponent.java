package com.yandex.passport.sloth.ui;

import com.yandex.passport.sloth.ui.dependencies.SlothDependencies;

/**
 * Hand-wired dependency graph for the sloth UI.
 */
public final class SlothComponent {

    /**
     * Providers wrapped in DoubleCheck are created once per component and then reused; the plain
     * factories build anew on every get.
     */
    public static final class SlothComponentImpl implements SlothUiMarker {
        public javax.inject.Provider<SlothSlab> slabProvider;
        public javax.inject.Provider<WishDispatcher> stateProvider;

        /**
         * One wish dispatcher is shared by the controller, the exit consumer and the slab, so all
         * of them reach the interactor the slab is bound to.
         */
        public SlothComponentImpl(SlothDependencies slothDependencies) {
            this.stateProvider = dagger.internal.DoubleCheck.provider(WishDispatcherProvider.Holder.INSTANCE);
            WishDispatcher dispatcher = this.stateProvider.get();
            SlothUiView view = new SlothUiView(slothDependencies.activity, slothDependencies.stringRepository);
            SlothUiController controller = new SlothUiController(view, slothDependencies.stringRepository, dispatcher);
            ReportingWishConsumer wishConsumer = new ReportingWishConsumer(slothDependencies.wishConsumer, dispatcher);
            SlothSlab slab = new SlothSlab(slothDependencies.activity, controller, view, dispatcher, wishConsumer, slothDependencies.orientationLocker, slothDependencies.debugInformationDelegate);
            this.slabProvider = dagger.internal.InstanceFactory.create(slab);
        }

        /**
         * Returns the same slab on every call: the component builds one.
         */
        public final SlothSlab getSlab() {
            return this.slabProvider.get();
        }
    }

    /**
     * Entry point; the caller sets dependencies on the builder before build.
     */
    public static SlothUiMarker.SlothUiMarkerItem createBuilder() {
        return new SlothComponentBuilder();
    }

    public static final class SlothComponentBuilder implements SlothUiMarker.SlothUiMarkerItem {
        public SlothDependencies dependencies;

        @Override // com.yandex.passport.sloth.ui.SlothUiMarker.SlothUiMarkerItem
        public final SlothUiMarker build() {
            // Fails the build if dependencies were never set, rather than wiring a graph around
            // null.
            dagger.internal.Preconditions.checkBuilderRequirement(this.dependencies, SlothDependencies.class);
            return new SlothComponentImpl(this.dependencies);
        }
    }
}
