/*
 * Returns the one shared PassportMethod.GetUidsForPushSubscriptionMethod instance for any Bundle
 * and ignores what the Bundle holds.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StatusOkResultFactory extends Lambda implements Function1 { 
   public static final StatusOkResultFactory INSTANCE = new StatusOkResultFactory();

   public StatusOkResultFactory() {
      super(1);
   }

   @Override
   public final Object invoke(Object o) {
      // Only a null check is made on the argument; nothing is read, so every call yields the same
      // object.
      Intrinsics.checkNotNullParameter((Bundle)o, "<anonymous parameter 0>");
      return PassportMethod.GetUidsForPushSubscriptionMethod.INSTANCE;
   }
}
