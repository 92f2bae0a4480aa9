// Stand-in for the R8-merged static facade a0.a_2 (Koin qualifier and Android-context helpers, kotlin.jvm and kotlin.ranges top-level functions): each member hands on to the real function.
package a0;

import android.content.Context;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.reflect.KClass;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

public final class a_2 {
    private a_2() {
    }

    /** JvmClassMappingKt.getJavaClass(KClass) */
    public static <T> Class<T> F(KClass<T> kClass) {
        return JvmClassMappingKt.getJavaClass(kClass);
    }

    /** QualifierKt.named(String) */
    public static StringQualifier S(String name) {
        return QualifierKt.named(name);
    }

    /** RangesKt.until(int, int) */
    public static IntRange d0(int from, int to) {
        return RangesKt.until(from, to);
    }

    /** Koin ModuleExtKt.androidContext(Scope) */
    public static Context g(Scope scope) {
        return ModuleExtKt.androidContext(scope);
    }
}
