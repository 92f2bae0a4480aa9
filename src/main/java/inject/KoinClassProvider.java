/*
 * A no-argument function that, on each call, resolves an instance of the stored class from the
 * root scope of the globally started Koin application, passing the stored qualifier and
 * parameters. Nothing is looked up at construction, so it can be built before Koin starts, but
 * invoke throws IllegalStateException until then.
 */
package inject;

import org.koin.core.context.GlobalContext;
import org.koin.core.KoinApplication;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.functions.Function0;

import kotlin.reflect.KClass;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class KoinClassProvider extends Lambda<Object> implements Function0<Object> {
    public final Class<?> clazz;
    public final Qualifier qualifier;
    public final Function0<ParametersHolder> parameters;

    public KoinClassProvider(Class<?> clazz, Qualifier qualifier, Function0<? extends ParametersHolder> parameters) {
        super(0);
        this.clazz = clazz;
        this.qualifier = qualifier;
        this.parameters = (Function0<ParametersHolder>) parameters;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        Class<?> clazz = this.clazz;
        Qualifier qualifier = this.qualifier;
        Function0<ParametersHolder> parameters = this.parameters;
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        KClass kClass = Reflection.getOrCreateKotlinClass(clazz);
        // Null until a Koin application has been started globally.
        KoinApplication application = GlobalContext.INSTANCE.getKoinApplicationOrNull();
        if (application == null) {
            throw new IllegalStateException("KoinApplication has not been started");
        }
        Intrinsics.checkNotNullParameter(kClass, "clazz");
        // Each call resolves again, so whether the result is new or shared depends on how the
        // class is defined in Koin.
        return application.getKoin().getScopeRegistry().getRootScope().get(kClass, qualifier, parameters);
    }
}
