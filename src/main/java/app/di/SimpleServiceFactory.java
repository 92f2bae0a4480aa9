/*
 * Koin singleton lambda that creates a SimpleService with no inputs. ServicesModuleDefinition
 * registers the result as a singleton bound to AppService.
 */
package app.di;

import clientinfo.SimpleService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SimpleServiceFactory extends Lambda implements Function2 {
    public SimpleServiceFactory() {
        super(2);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        org.koin.core.parameter.ParametersHolder definitionParameters = (org.koin.core.parameter.ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(definitionParameters, "it");
        // The scope and the parameters are only null-checked, so this definition has no
        // dependencies that must exist first.
        return new SimpleService();
    }
}
