// Stand-in for R8's outline androidx.appcompat.widget.ScopeLookup, the expansion of Koin's get<T>() inside a definition lambda: checks both lambda parameters, then asks the real Koin Scope.
package androidx.appcompat.widget;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public final class ScopeLookup {
    private ScopeLookup() {
    }

    public static <T> T checkedGet(Scope scope, String scopeName, Object parameters, String parametersName, Class<T> clazz,
            Qualifier qualifier, Function0<? extends ParametersHolder> parametersFactory) {
        Intrinsics.checkNotNullParameter(scope, scopeName);
        Intrinsics.checkNotNullParameter(parameters, parametersName);
        return scope.get(Reflection.getOrCreateKotlinClass(clazz), qualifier, parametersFactory);
    }
}
