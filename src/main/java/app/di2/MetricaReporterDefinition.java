/*
 * Builds the object registered as the c_2 singleton. It gets a metrics reporter for the resolved
 * Context, stores the application context in AppContextHolder, starts AmVersionCoroutine on the IO
 * dispatcher in the background, and returns a b_2 that wraps the application context and the
 * reporter.
 */
package app.di2;

import android.content.Context;

import com.yandex.metrica.IReporterInternal;
import com.yandex.metrica.YandexMetricaInternal;
import com.yandex.passport.internal.AmVersionCoroutine;
import com.yandex.passport.internal.l_2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.scope.Scope;

public final class MetricaReporterDefinition extends Lambda implements Function2 {

    public MetricaReporterDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Context context = (Context) androidx.appcompat.widget.a_2.f((Scope) receiver, "$this$single",
                (ParametersHolder) parameters, "it", Context.class, null, null);
        // The reporter is looked up by the string constant passed here; a null result fails the
        // check below instead of reaching b_2.
        IReporterInternal reporter = YandexMetricaInternal.getReporter(context, "METRICA_API_KEY");
        Intrinsics.checkNotNullExpressionValue(reporter, "getReporter(context, BuildConfig.METRICA_KEY)");
        l_2 passportInternal = l_2.a;
        // This static field is assigned each time the definition runs, which for a singleton is
        // once per container.
        com.yandex.passport.common.util.AppContextHolder.appContext = context.getApplicationContext();
        // The new CoroutineScope and the returned Job are not kept, so nothing here waits on or
        // cancels the work, and invoke returns at once.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                new AmVersionCoroutine(context, reporter, null));
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
        // Passes the application context instead of the resolved one, so the singleton holds the
        // application-wide context.
        return new com.yandex.passport.internal.impl.b_2(applicationContext, reporter);
    }
}
