/*
 * Exposes appModule, the Module that d_2.E0 returns for AppModuleDefinition.INSTANCE.
 */
package app.di2;

import org.koin.core.module.Module;

public final class AppModule {
    public static final Module appModule = com.google.android.play.core.review.d_2.E0(
            AppModuleDefinition.INSTANCE);
}
