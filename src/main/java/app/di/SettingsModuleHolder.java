package app.di;

/**
 * Holds the settings Koin module, built once from SettingsModuleDefinition at class load.
 */
public final class SettingsModuleHolder {
    public static final org.koin.core.module.Module settingsModule = com.google.android.play.core.review.d_2.E0(SettingsModuleDefinition.INSTANCE);
}
