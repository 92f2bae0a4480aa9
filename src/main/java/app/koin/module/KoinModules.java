package app.koin.module;

import com.yandex.metrica.MviEventsReporter;

import java.util.HashSet;

import kotlin.Unit;

import lifecycle.LifecycleReporter;

import m9.r_2;
import m9.t_2;

import reporting.mvi.EventReporterHolder;
import reporting.mvi.LoggingScreenListener;
import reporting.mvi.ScreenReporter;
import reporting.mvi.TrackerHolder;

import kotlin.jvm.functions.Function1;

import z9.d0_2;
import z9.k_2;
import kotlin.jvm.internal.Lambda;

/**
 * appModule registers five definitions: the MVI reporter, the screen listener (also bound as
 * ScreenReporter), the event holder, the lifecycle reporter and the tracker holder.
 */
public final class KoinModules {
    public final static ke.a_2 appModule = com.google.android.play.core.review.d_2.E0(ModuleDefinition.INSTANCE);

    public static final class ModuleDefinition extends Lambda implements Function1 {
        public final static ModuleDefinition INSTANCE = new ModuleDefinition();

        public ModuleDefinition() {
            super(1);
        }

        @Override
        public final Object invoke(Object receiver) {
            ke.a_2 module = (ke.a_2) receiver;
            k_2.h(module, "$this$module");
            MviEventsReporterDefinition reporterDefinition = MviEventsReporterDefinition.INSTANCE;
            me.b_2 rootQualifier = ne.b_2.f;
            // Every definition starts with no secondary types. Only the listener gets one added,
            // ScreenReporter.
            t_2 noSecondaryTypes = t_2.b;
            ie.d_2 reporterFactory = androidx.appcompat.view.a_2.d(new ge.a_2<>(rootQualifier, d0_2.a(MviEventsReporter.class), null, reporterDefinition, 1, noSecondaryTypes),
                    module);
            // Each factory is added to module.c only when module.a is set. The same check repeats
            // for every definition below.
            if (module.a) {
                module.c.add(reporterFactory);
            }
            ReporterStateDefinition listenerDefinition = ReporterStateDefinition.INSTANCE;
            ie.b_2 listenerFactory = androidx.appcompat.view.a_2.d(new ge.a_2<>(rootQualifier, d0_2.a(LoggingScreenListener.class), null, listenerDefinition, 1, noSecondaryTypes), module);
            if (module.a) {
                ((HashSet) module.c).add(listenerFactory);
            }
            // Binds the listener definition to ScreenReporter as well
            fa.d_2 boundType = d0_2.a(ScreenReporter.class);
            k_2.h(boundType, "clazz");
            ge.a_2 listenerBeanDefinition = listenerFactory.a;
            // Adding ScreenReporter as a secondary type lets one listener factory answer requests
            // for both LoggingScreenListener and ScreenReporter.
            listenerBeanDefinition.f = r_2.P0(listenerBeanDefinition.f, boundType);
            ge.a_2 boundBeanDefinition = listenerFactory.a;
            // The ScreenReporter key is built from the listener definition's qualifier and scope,
            // so it must come after listenerFactory exists.
            module.c(ab.r_2.w(boundType, boundBeanDefinition.c, boundBeanDefinition.a_5), listenerFactory);
            ConfigRepositoryDefinition holderDefinition = new ConfigRepositoryDefinition();
            ie.d_2 holderFactory = androidx.appcompat.view.a_2.d(new ge.a_2<>(rootQualifier, d0_2.a(EventReporterHolder.class), null, holderDefinition, 1, noSecondaryTypes), module);
            if (module.a) {
                module.c.add(holderFactory);
            }
            StorageDefinition lifecycleDefinition = new StorageDefinition();
            ie.d_2 lifecycleFactory = androidx.appcompat.view.a_2.d(new ge.a_2<>(rootQualifier, d0_2.a(LifecycleReporter.class), null, lifecycleDefinition, 1, noSecondaryTypes), module);
            if (module.a) {
                module.c.add(lifecycleFactory);
            }
            RepositoryDefinition trackerDefinition = new RepositoryDefinition();
            ie.d_2 trackerFactory = androidx.appcompat.view.a_2.d(new ge.a_2<>(rootQualifier, d0_2.a(TrackerHolder.class), null, trackerDefinition, 1, noSecondaryTypes), module);
            if (module.a) {
                module.c.add(trackerFactory);
            }
            return Unit.INSTANCE;
        }
    }
}
