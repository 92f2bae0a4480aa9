/*
 * Builds the sloth UI object graph by hand in Dagger style. A caller gets a builder from
 * createBuilder, sets its dependencies, and calls build. build creates SlothComponentImpl, whose
 * constructor wires plain module factories and DoubleCheck-cached providers from that one
 * dependency object. getSlab then returns the SlothSlab from the cached slab provider, so each
 * component yields a single slab.
 */
package com.yandex.passport.sloth.ui;

import com.yandex.passport.internal.account.DependencyFactory;
import com.yandex.passport.internal.autologin.AutoLoginServiceFactory;
import com.yandex.passport.internal.core.linkage.LinkageModuleFactory;
import com.yandex.passport.internal.sso.SsoProviderFactory;
import com.yandex.passport.internal.ui.ChallengeActivityModule;
import com.yandex.passport.internal.ui.bouncer.BouncerActivityProvider;
import com.yandex.passport.internal.ui.domik.di.DomikDependencyProvider;
import com.yandex.passport.internal.ui.domik.di.DomikMenuProvider;
import com.yandex.passport.internal.ui.domik.di.DomikProvider;
import com.yandex.passport.internal.ui.sloth.menu.UserMenuSlothProvider;
import com.yandex.passport.sloth.ui.dependencies.SlothDependencies;

public final class SlothComponent {

    /**
     * All fields are filled once in the constructor. Fields wrapped in DoubleCheck hand out the
     * same instance for the life of this component.
     */
    public static final class SlothComponentImpl implements SlothUiMarker {
        public AutoLoginServiceFactory autologinModule;
        public BouncerActivityProvider bouncerModule;
        public ChallengeActivityModule webViewModule;
        public UserMenuSlothProvider slothMenuModule;
        public javax.inject.Provider<SlothSlab> slabProvider;
        public DomikProvider domikModule;
        public javax.inject.Provider<SlothUiController> sessionProvider;
        public javax.inject.Provider<ReportingWishConsumer> linkageProvider;
        public DomikDependencyProvider domikActivityModule;
        public javax.inject.Provider<SlothUiView> accountProvider;
        public javax.inject.Provider<WishDispatcher> stateProvider;
        public DomikMenuProvider domikRouterModule;

        /**
         * The order of assignments matters: each provider is created before the factories that
         * receive it. For example, stateProvider must exist before sessionProvider,
         * linkageProvider and autologinModule, and everything must exist before SlothSlabFactory.
         * Moving a line earlier would pass null into a factory.
         */
        public SlothComponentImpl(SlothDependencies slothDependencies) {
            this.domikModule = new DomikProvider(slothDependencies, 3);
            BouncerActivityProvider bouncerActivityProvider = new BouncerActivityProvider(slothDependencies, 2);
            this.bouncerModule = bouncerActivityProvider;
            // Built from domikModule and the bouncer provider. DoubleCheck caches it, so
            // sessionProvider always receives one SlothUiView.
            this.accountProvider = dagger.internal.DoubleCheck.provider(new DependencyFactory(this.domikModule, bouncerActivityProvider, 11));
            // The holder's shared factory is wrapped so that every consumer, including the slab,
            // sees one WishDispatcher.
            this.stateProvider = dagger.internal.DoubleCheck.provider(WishDispatcherProvider.Holder.INSTANCE);
            // Reads accountProvider, bouncerModule and stateProvider, so those three must already
            // be assigned.
            this.sessionProvider = dagger.internal.DoubleCheck.provider(new SsoProviderFactory(this.accountProvider, this.bouncerModule, this.stateProvider, 5));
            this.domikRouterModule = new DomikMenuProvider(slothDependencies, 3);
            this.webViewModule = new ChallengeActivityModule(slothDependencies, 4);
            // Cached, so autologinModule and the slab get the same ReportingWishConsumer.
            this.linkageProvider = dagger.internal.DoubleCheck.provider(new LinkageModuleFactory(this.webViewModule, this.stateProvider, 10));
            this.domikActivityModule = new DomikDependencyProvider(slothDependencies, 3);
            // Not wrapped in DoubleCheck, unlike the providers it is given, so it keeps no cached
            // instance of its own.
            this.autologinModule = new AutoLoginServiceFactory(this.sessionProvider, this.linkageProvider, this.stateProvider, 4);
            this.slothMenuModule = new UserMenuSlothProvider(slothDependencies, 2);
            // Arguments bind by position, not by name. domikModule fills activityProvider,
            // sessionProvider fills reportDelegateProvider, bouncerModule fills stringsProvider,
            // and so on through slothMenuModule filling slabFlowProvider. Reordering them silently
            // rewires the slab and fails only when get casts the values.
            SlothSlabFactory slothSlabFactory = new SlothSlabFactory(this.domikModule, this.sessionProvider, this.bouncerModule, this.domikRouterModule, this.linkageProvider, this.domikActivityModule, this.autologinModule, this.stateProvider, this.slothMenuModule);
            // SlothSlabFactory builds a new slab on each get. Wrapping it here makes every getSlab
            // call on this component return the same one.
            this.slabProvider = dagger.internal.DoubleCheck.provider(slothSlabFactory);
        }

        public final SlothSlab getSlab() {
            return this.slabProvider.get();
        }
    }

    /**
     * The returned builder has no dependencies set. Calling build before assigning them fails.
     */
    public static SlothUiMarker.SlothUiMarkerItem createBuilder() {
        return new SlothComponentBuilder();
    }

    public static final class SlothComponentBuilder implements SlothUiMarker.SlothUiMarkerItem {
        /**
         * Must be assigned before build. It is a different type from the SlothDependencies in the
         * dependencies package.
         */
        public SlothDependencies dependencies;

        @Override // com.yandex.passport.sloth.ui.SlothUiMarker.SlothUiMarkerItem
        public final SlothUiMarker build() {
            // Dagger's check throws IllegalStateException when dependencies is still null, so no
            // half-wired component is created.
            dagger.internal.Preconditions.checkBuilderRequirement(this.dependencies, SlothDependencies.class);
            return new SlothComponentImpl(this.dependencies);
        }
    }
}
