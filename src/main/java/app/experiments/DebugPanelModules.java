/*
 * Holds the Koin module obtained from DebugPanelDeclaration.INSTANCE as debugPanelModule.
 */
package app.experiments;

public final class DebugPanelModules {

    public static final org.koin.core.module.Module debugPanelModule = com.google.android.play.core.review.d_2.E0(DebugPanelDeclaration.INSTANCE);
}
