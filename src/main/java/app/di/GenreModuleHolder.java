/*
 * Holds the genre Koin module, built once from GenreModuleDefinition at class load.
 */
package app.di;

public final class GenreModuleHolder {
    public static final org.koin.core.module.Module genreModule = com.google.android.play.core.review.d_2.E0(GenreModuleDefinition.INSTANCE);
}
