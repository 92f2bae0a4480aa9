/*
 * Returns the one shared PassportMethod.IsAutoLoginFromSmartlockDisabledMethod instance and
 * ignores what the Bundle holds.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyResultFactory extends Lambda implements Function1 { 
   public static final EmptyResultFactory INSTANCE = new EmptyResultFactory();

   public EmptyResultFactory() {
      super(1);
   }

   @Override
   public final Object invoke(Object o) {
      // The argument is only null-checked and nothing is read from it, so repeated calls return
      // the same object.
      Intrinsics.checkNotNullParameter((Bundle)o, "<anonymous parameter 0>");
      return PassportMethod.IsAutoLoginFromSmartlockDisabledMethod.INSTANCE;
   }
}
