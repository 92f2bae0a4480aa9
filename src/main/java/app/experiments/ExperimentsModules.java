/*
 * Holds the Koin module obtained from ExperimentsModuleDeclaration.INSTANCE as experimentsModule.
 */
package app.experiments;

public final class ExperimentsModules {

    public static final org.koin.core.module.Module experimentsModule = com.google.android.play.core.review.d_2.E0(ExperimentsModuleDeclaration.INSTANCE);
}
