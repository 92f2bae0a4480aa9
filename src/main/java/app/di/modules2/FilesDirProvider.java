/*
 * Koin factory body that returns the app's files directory from the Android context given to Koin.
 * PlatformModuleDefinition registers it as a File factory, so each lookup reads getFilesDir again.
 */
package app.di.modules2;

import org.koin.android.ext.koin.ModuleExtKt;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import java.io.File;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FilesDirProvider extends Lambda implements Function2 {

    public static final FilesDirProvider INSTANCE = new FilesDirProvider();

    public FilesDirProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder definitionParameters = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(definitionParameters, "it");
        File filesDir = ModuleExtKt.androidContext(scope).getFilesDir();
        // Throws at once, carrying that label, if getFilesDir returned null, rather than handing
        // null to a consumer that expects a non-null File.
        Intrinsics.checkNotNullExpressionValue(filesDir, "androidContext().filesDir");
        return filesDir;
    }

}
