/*
 * Koin singleton lambda whose value is built from the two key strings "genre" and "genre_role".
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GenreKeysFactory extends Lambda implements Function2 {
    public static final GenreKeysFactory INSTANCE = new GenreKeysFactory();

    public GenreKeysFactory() {
        super(2);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        org.koin.core.parameter.ParametersHolder definitionParameters = (org.koin.core.parameter.ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(definitionParameters, "it");
        // The keys are passed in this order. Nothing is read from the scope or the parameters
        // beyond their null checks.
        return com.yandex.passport.sloth.command.i_2.H(new String[]{"genre", "genre_role"});
    }
}
