/*
 * Maps any Bundle to the single shared PassportMethod.GetCurrentAccountMethod instance and ignores
 * what the Bundle holds.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActionResultFactory extends Lambda implements Function1 { 
   public static final ActionResultFactory INSTANCE = new ActionResultFactory();

   public ActionResultFactory() {
      super(1);
   }

   @Override
   public final Object invoke(Object o) {
      // The Bundle is only checked for null and never read, so every call returns the same object.
      Intrinsics.checkNotNullParameter((Bundle)o, "<anonymous parameter 0>");
      return PassportMethod.GetCurrentAccountMethod.INSTANCE;
   }
}
