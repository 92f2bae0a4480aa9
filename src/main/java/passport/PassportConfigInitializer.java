/*
 * Configuration function for the passport config builder. It reads a client id and secret pair
 * from app resources for the production environment, then another pair for the testing
 * environment. It passes each environment with its own id and secret to the builder's a method,
 * production first. It returns Unit.
 */
package passport;

import android.app.Application;

import com.yandex.passport.api.n0_2;

import kotlin.Unit;

import ru.yandex.genregames.role.R;

import z9.k_2;

public final class PassportConfigInitializer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final Application app;

    public PassportConfigInitializer(Application app) {
        super(1);
        this.app = app;
    }

    @Override
    public Object invoke(Object o) {
        // Unchecked cast; an argument of any other type throws ClassCastException before any
        // resource is read.
        n0_2.a_2 config = (n0_2.a_2) o;
        k_2.h(config, "$this$initialize");

        com.yandex.passport.api.d_2 PRODUCTION = com.yandex.passport.api.d_2.PRODUCTION;
        // Resources are read on every invoke, so the values follow the app's current resource set.
        String decryptedID_prod = app.getString(R.string.passport_encrypted_client_id);
        k_2.g(decryptedID_prod, "app.getString(R.string.p\u2026port_encrypted_client_id)");
        String decryptedSecret_prod = app.getString(R.string.passport_encrypted_secret);
        k_2.g(decryptedSecret_prod, "app.getString(R.string.passport_encrypted_secret)");

        // Each environment gets its own id and secret pair; the testing pair comes from separate
        // resource keys.
        config.a(PRODUCTION, decryptedID_prod, decryptedSecret_prod);

        com.yandex.passport.api.d_2 TESTING = com.yandex.passport.api.d_2.TESTING;
        String decryptedID_test = app.getString(R.string.passport_testing_encrypted_client_id);
        k_2.g(decryptedID_test, "app.getString(R.string.p\u2026ting_encrypted_client_id)");
        String decryptedSecret_test = app.getString(R.string.passport_testing_encrypted_secret);
        k_2.g(decryptedSecret_test, "app.getString(R.string.p\u2026testing_encrypted_secret)");

        config.a(TESTING, decryptedID_test, decryptedSecret_test);

        return Unit.INSTANCE;
    }

}
