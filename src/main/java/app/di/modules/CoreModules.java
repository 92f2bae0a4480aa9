/*
 * Holds coreModule, created once when the class initializes, from CoreModuleDefinition.INSTANCE
 * passed to d_2.E0.
 */
package app.di.modules;

public final class CoreModules {
    public static final org.koin.core.module.Module coreModule = com.google.android.play.core.review.d_2.E0(CoreModuleDefinition.INSTANCE);
}
