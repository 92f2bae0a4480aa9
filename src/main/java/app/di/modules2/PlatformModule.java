/*
 * Static Koin module for platform objects: the value d_2.E0 returns for
 * PlatformModuleDefinition.INSTANCE.
 */
package app.di.modules2;

import org.koin.core.module.Module;

public final class PlatformModule {

    public static final Module module = com.google.android.play.core.review.d_2.E0(PlatformModuleDefinition.INSTANCE);
}
