/*
 * Holds the module built once, at class load, from AppModuleDefinition.INSTANCE.
 */
package app.di;

public final class AppModule {
    public static final org.koin.core.module.Module module = com.google.android.play.core.review.d_2.E0(AppModuleDefinition.INSTANCE);
}
