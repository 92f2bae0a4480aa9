/*
 * Holds the Koin module obtained from AppModuleDeclaration.INSTANCE as appModule.
 */
package app.di.modules3;

public final class AppModules {

    public static final org.koin.core.module.Module appModule = com.google.android.play.core.review.d_2.E0(AppModuleDeclaration.INSTANCE);
}
