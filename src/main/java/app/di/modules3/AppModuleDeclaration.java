package app.di.modules3;

import app.consent.ConsentPreferenceListener;
import app.consent.ConsentSetup;
import app.consent.ResultKt;

import ru.yandex.games.libs.core.app.KoinActivity;

/**
 * Declares consent beans: listener, setup and the activity-scoped ResultKt.
 */
public final class AppModuleDeclaration extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public static final AppModuleDeclaration INSTANCE = new AppModuleDeclaration();

    public AppModuleDeclaration() {
        super(1);
    }

    public final Object invoke(Object moduleObject) {
        ke.a_2 module = (ke.a_2) moduleObject;
        z9.k_2.h(module, "$this$module");
        PreferencesDefinition preferencesDefinition = new PreferencesDefinition();
        // Kind 1 with ne.b_2.f is the same form used for the other single declarations here.
        ie.d_2 preferencesFactory = androidx.appcompat.view.a_2.d(
                new ge.a_2(
                        ne.b_2.f,
                        z9.d0_2.a(ConsentPreferenceListener.class),
                        null,
                        preferencesDefinition, 1,
                        m9.t_2.b),
                module);

        // The factory is added to module.c only when module.a is set; otherwise it is only
        // registered.
        if (module.a) {
            module.c.add(preferencesFactory);
        }

        ReporterFactoryDefinition reporterDefinition = new ReporterFactoryDefinition();
        // Kind 2 is passed to ie.a_2 through module.b, unlike the kind 1 beans above.
        ge.a_2 reporterBean = new ge.a_2(
                ne.b_2.f,
                z9.d0_2.a(ConsentSetup.class),
                null,
                reporterDefinition, 2,
                m9.t_2.b);

        module.b(new ie.a_2(reporterBean));
        // Scope keyed on KoinActivity; it must also be added to module.e below.
        me.c_2 activityScope = new me.c_2(z9.d0_2.a(KoinActivity.class));
        ActivityScopedDefinition scopedDefinition = new ActivityScopedDefinition();
        ge.a_2 scopedBean = new ge.a_2(activityScope, z9.d0_2.a(ResultKt.class), null, scopedDefinition, 3, m9.t_2.b);
        module.b(new ie.c_2(scopedBean));
        // Registers the scope so the scoped ResultKt bean can be resolved.
        module.e.add(activityScope);
        return kotlin.Unit.INSTANCE;
    }
}
