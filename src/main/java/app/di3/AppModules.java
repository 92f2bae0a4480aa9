package app.di3;

import com.google.android.play.core.review.d_2;

import app.inject.ModuleDeclaration;

public final class AppModules {
    /**
     * Built once at class load from AppModuleInit, which registers ReportingTimer.
     */
    public static final ModuleDeclaration appModule = d_2.E0(AppModuleInit.INSTANCE);
}
