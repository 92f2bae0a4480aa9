/*
 * Builds dataModule, domainModule and networkModule once, at class initialization, each from one
 * module definition singleton passed to d_2.E0; dataModule and domainModule map the same interface
 * types.
 */
package app.di.modules;

public final class FeatureModules {
    public static final org.koin.core.module.Module dataModule = com.google.android.play.core.review.d_2.E0(DataSourceModuleDefinition.INSTANCE);
    public static final org.koin.core.module.Module domainModule = com.google.android.play.core.review.d_2.E0(RepositoryModuleDefinition.INSTANCE);
    public static final org.koin.core.module.Module networkModule = com.google.android.play.core.review.d_2.E0(ServiceModuleDefinition.INSTANCE);
}
