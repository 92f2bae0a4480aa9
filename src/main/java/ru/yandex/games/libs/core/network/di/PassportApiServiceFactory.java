/*
 * Creates a PassportApiService from a Koin Scope and its parameters. A helper call is given
 * Retrofit.class, its result is cast to Retrofit, and that Retrofit instance builds the service
 * interface.
 */
package ru.yandex.games.libs.core.network.di;

import retrofit2.Retrofit;

import ru.yandex.games.libs.core.network.PassportApiService;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class PassportApiServiceFactory extends Lambda implements Function2 {
  public static final PassportApiServiceFactory INSTANCE;

  public PassportApiServiceFactory() {
    super(2 );
  }

  static {
    // INSTANCE is set once in the static initializer and holds no state.
    PassportApiServiceFactory passportApiServiceFactory = new PassportApiServiceFactory();
    INSTANCE = passportApiServiceFactory;
  }

  @Override
  public final Object invoke(final Object $this$single, final Object it) {
    Object _value = androidx.appcompat.widget.a_2.f((Scope) $this$single, "$this$single", (org.koin.core.parameter.ParametersHolder) it, "it",
        Retrofit.class, null, null);
    // Retrofit.create returns a proxy that implements the interface; each call of invoke asks for
    // a new proxy.
    PassportApiService _result = (PassportApiService)((Retrofit)_value).create(PassportApiService.class);
    return _result;
  }
}
