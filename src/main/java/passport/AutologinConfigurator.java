/*
 * Function object that, given the autologin receiver, builds a Filter from the manager's
 * environment. It passes the built filter to the receiver's a method, then calls the receiver's r
 * method, and returns Unit.
 */
package passport;

import com.yandex.passport.internal.entities.Filter;

import kotlin.Unit;

import z9.k_2;

public final class AutologinConfigurator extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final PassportManagerImpl manager;

    public AutologinConfigurator(PassportManagerImpl manager) {
        super(1);
        this.manager = manager;
    }

    @Override
    public Object invoke(Object o) {
        // Unchecked cast; an argument of any other type throws ClassCastException before anything
        // is configured.
        com.yandex.passport.api.v.a_2 chooserListener = (com.yandex.passport.api.v.a_2) o;
        k_2.h(chooserListener, "$this$autologin");
        Filter.a_2 filterBuilder = new Filter.a_2();
        PassportManagerImpl passportManagerImpl = this.manager;
        // Reads the environment from the manager on each invoke, not at construction.
        filterBuilder.b(passportManagerImpl.environment);
        chooserListener.a(filterBuilder.c());
        chooserListener.r();
        return Unit.INSTANCE;
    }
}
