/*
 * Sends a protobuf-nano statistics message carrying an API key and event ids. The message goes
 * through a metrics client that the constructor picks once, by checking which analytics classes
 * are on the classpath at run time. Callers set the public apiKey and eventIds fields, which start
 * as an empty string and an empty set, and then call sendStatistics. That method copies the ids
 * into the message, encodes it and passes the bytes to the client.
 */
package app.metrics;

import android.content.Context;

import app.util.convert.CommonUtils;

import sampling.BucketCapacityCheck;

import kotlin.collections.EmptySet;

import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

import logging.PassportLogger;

import metrica.AppMetricaClient;
import metrica.MetricsClient;

import com.google.protobuf.nano.ym.MessageNano;

import kotlin.jvm.internal.Intrinsics;

import statistics.StatisticsRequest;

public final class MetricsReporter {
   public final MetricsClient client;
   public final Context context;
   public String apiKey;
   public Set<Long> eventIds;

   public MetricsReporter(Context context) {
      this.context = context;
      MetricsClient metricsClient;
      if (BucketCapacityCheck.isClassPresent("io.appmetrica.analytics.AppMetrica")) {
         metricsClient = new AppMetricaClient();
      } else {
         metricsClient = (MetricsClient)(BucketCapacityCheck.isClassPresent("com.yandex.metrica.YandexMetrica") ? CommonUtils.INSTANCE : PassportLogger.INSTANCE);
      }

      this.client = metricsClient;
      this.apiKey = "";
      this.eventIds = EmptySet.INSTANCE;
   }

   public final void sendStatistics() {
      Objects.toString(this.eventIds);
      MetricsClient metricsClient = this.client;
      StatisticsRequest model = new StatisticsRequest();
      model.apiKey = this.apiKey;
      Collection eventIds = this.eventIds;
      Intrinsics.checkNotNullParameter(eventIds, "<this>");
      // size() and the iterator are read separately, so the set must not change between them. An
      // empty set gives a zero-length array, and a null element fails on unboxing.
      long[] ids = new long[eventIds.size()];
      Iterator iterator = eventIds.iterator();

      int i;
      for(i = 0; iterator.hasNext(); ++i) {
         long id = ((Number)iterator.next()).longValue();
         ids[i] = id;
      }

      model.eventIds = ids;
      byte[] payload = MessageNano.toByteArray(model);
      Intrinsics.checkNotNullExpressionValue(payload, "MessageNano.toByteArray(model)");
      metricsClient.send(payload);
   }
}
