/*
 * Acts as a function that adds shared parameters to an analytics data map in place: a fixed
 * version string, the app signature and the experiment flags with an "experiments_" prefix. The
 * signature is read through a kotlin Lazy from the provider given to the constructor, so it is
 * fetched on first use rather than at construction. The function returns Unit, so callers see the
 * result only through the map they passed in.
 */
package com.yandex.passport.internal.analytics;

import com.yandex.passport.internal.LocaleProvider;
import com.yandex.passport.internal.flags.experiments.ExperimentsHolder;

import java.util.Map;

/**
 * Filler that adds common params into the data map.
 */

public final class CommonParamsFiller implements kotlin.jvm.functions.Function1 {
  public final ExperimentsHolder experimentsFlags;
  public final LocaleProvider environment;
  public final kotlin.Lazy appSignature;

  public CommonParamsFiller(ExperimentsHolder experimentsFlags, LocaleProvider localeProvider) {
    this.experimentsFlags = experimentsFlags;
    this.environment = localeProvider;
    // Lazily reads the app signature from the environment.
    final class AppSignatureInitializer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
      @Override
      public final Object invoke() {
        return (String) CommonParamsFiller.this.environment.environment.getValue();
      }

      public AppSignatureInitializer() {
        super(0);
      }
    }
    this.appSignature = (kotlin.Lazy) ab.r_2.y(new AppSignatureInitializer());
  }

  @Override public final Object invoke(Object obj) {
    Map map = (Map) obj;
    z9.k_2.h(map, "data");
    map.put("am_version", "7.36.2");
    map.put("app_signature", (String) appSignature.getValue());
    // Added last, so an experiment key equal to an earlier key would replace that value.
    map.putAll(experimentsFlags.getPrefixedExperiments("experiments_"));
    return kotlin.Unit.INSTANCE;
  }
}
