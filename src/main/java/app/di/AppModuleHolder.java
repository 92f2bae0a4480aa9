/*
 * Holds the app Koin module, built once from AppModuleDefinition at class load.
 */
package app.di;

public final class AppModuleHolder {
    public static final org.koin.core.module.Module appModule = com.google.android.play.core.review.d_2.E0(AppModuleDefinition.INSTANCE);
}
