/*
 * Koin singleton lambda whose value is the show_welcome flag from SharedPreferences, boxed as a
 * Boolean.
 */
package app.di;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class WelcomeFlagFactory extends Lambda implements Function2 {
    public static final WelcomeFlagFactory INSTANCE = new WelcomeFlagFactory();

    public WelcomeFlagFactory() {
        super(2);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // The default is true, so when the key has never been written the flag reads as true. The
        // value is read only at the moment this definition runs.
        return Boolean.valueOf(((SharedPreferences) androidx.appcompat.widget.a_2.f((org.koin.core.scope.Scope) obj, "$this$single", (org.koin.core.parameter.ParametersHolder) obj2, "it", SharedPreferences.class, null, null)).getBoolean("show_welcome", true));
    }
}
