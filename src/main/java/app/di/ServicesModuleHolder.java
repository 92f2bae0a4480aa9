package app.di;

/**
 * Every reader gets the same Module instance, built once.
 */
public final class ServicesModuleHolder {
    /**
     * Built once, when the class loads, from the services definition block.
     */
    public static final org.koin.core.module.Module servicesModule = com.google.android.play.core.review.d_2.E0(ServicesModuleDefinition.INSTANCE);
}
