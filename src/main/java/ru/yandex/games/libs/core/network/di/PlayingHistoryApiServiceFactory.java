/*
 * Supplies a PlayingHistoryApiService to Koin from a Scope and its parameters. The Retrofit
 * instance from the helper call creates the service, so the service inherits that instance's
 * configuration.
 */
package ru.yandex.games.libs.core.network.di;

import retrofit2.Retrofit;

import ru.yandex.games.libs.core.network.PlayingHistoryApiService;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class PlayingHistoryApiServiceFactory extends Lambda implements Function2 {
  public static final PlayingHistoryApiServiceFactory INSTANCE;

  public PlayingHistoryApiServiceFactory() {
    // The constructor passes arity 2 to Lambda, matching the scope and parameters that invoke
    // receives.
    super(2 );
  }

  static {
    PlayingHistoryApiServiceFactory playingHistoryApiServiceFactory = new PlayingHistoryApiServiceFactory();
    INSTANCE = playingHistoryApiServiceFactory;
  }

  @Override
  public final Object invoke(final Object $this$single, final Object it) {
    Object _value = androidx.appcompat.widget.a_2.f((Scope) $this$single, "$this$single", (org.koin.core.parameter.ParametersHolder) it, "it",
        Retrofit.class, null, null);
    // The helper result must be a Retrofit instance; the cast throws otherwise, and the service
    // cast relies on create returning that same interface.
    PlayingHistoryApiService _result = (PlayingHistoryApiService)((Retrofit)_value).create(PlayingHistoryApiService.class);
    return _result;
  }
}
