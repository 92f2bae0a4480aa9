/*
 * Holds appModule, the static Koin Module obtained from AppModuleInit.INSTANCE.
 */
package app.di3;

import com.google.android.play.core.review.d_2;

import org.koin.core.module.Module;

public final class AppModules {
    public static final Module appModule = d_2.E0(AppModuleInit.INSTANCE);
}
