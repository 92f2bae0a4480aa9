package app.di.modules;

/**
 * Holds the data, domain and network modules, each built from its definition's INSTANCE when this
 * class is initialised.
 */
public final class FeatureModules {
    /**
     * Both this module and domainModule bind AdRevenueSink, LocalStore and PurchaseSink, so change
     * them together.
     */
    public static final ke.a_2 dataModule = com.google.android.play.core.review.d_2.E0(DataSourceModuleDefinition.INSTANCE);
    public static final ke.a_2 domainModule = com.google.android.play.core.review.d_2.E0(RepositoryModuleDefinition.INSTANCE);
    public static final ke.a_2 networkModule = com.google.android.play.core.review.d_2.E0(ServiceModuleDefinition.INSTANCE);
}
