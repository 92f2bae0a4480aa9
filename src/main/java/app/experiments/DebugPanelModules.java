package app.experiments;

public final class DebugPanelModules {

    /**
     * Debug panel module, built once at class load.
     */
    public static final ke.a_2 debugPanelModule = com.google.android.play.core.review.d_2.E0(DebugPanelDeclaration.INSTANCE);
}
