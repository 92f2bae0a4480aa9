/*
 * Builds the app's root Koin module by adding seventeen other modules to the module it receives;
 * it declares no definitions of its own. AppModuleHolder runs it once, and this list is the single
 * place that decides which modules the app loads.
 */
package app.di;

import advertising.AdsModules;
import api.ApiModules;
import dependencies.PlainDependencyModules;
import images.ImageModules;
import navigation.NavigationModules;
import app.di.modules.CoreModules;
import network.NetworkModules;
import overview.GenreMainOverviewModules;
import repository.RepositoryModules;
import storage.StorageModules;
import usecase.UseCaseModules;
import widgets.WidgetModules;

public final class AppModuleDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Shared lambda instance, passed once to build AppModuleHolder.appModule.
     */
    public static final AppModuleDefinition INSTANCE = new AppModuleDefinition();

    @Override
    public final Object invoke(Object receiver) {
        org.koin.core.module.Module moduleDeclaration = (org.koin.core.module.Module) receiver;
        z9.k_2.h(moduleDeclaration, "$this$module");
        // Each module is read from a static field, so the holder class behind it is initialised
        // here; a holder that fails during that initialisation makes building the app module fail
        // too.
        moduleDeclaration.includes(
                PlainDependencyModules.module,
                SettingsModuleHolder.settingsModule,
                ServicesModuleHolder.servicesModule,
                NetworkModules.networkModule,
                CoreModules.coreModule,
                StorageModules.storageModule,
                AdsModules.adsModule,
                ApiModules.apiModule,
                RepositoryModules.repositoryModule,
                UseCaseModules.useCaseModule,
                GenreMainOverviewModules.module,
                catalog.CatalogModules.catalogModule,
                GenreModuleHolder.genreModule,
                rateus.RateUsModules.rateUsModule,
                ImageModules.imageModule,
                WidgetModules.widgetModule,
                NavigationModules.navigationModule
        );
        // Returns Unit because the module is changed only through the includes call above.
        return kotlin.Unit.INSTANCE;
    }

    public AppModuleDefinition() {
        super(1);
    }
}
