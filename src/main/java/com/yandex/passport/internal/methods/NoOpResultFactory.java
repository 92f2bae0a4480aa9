/*
 * Returns the shared PassportMethod.UploadDiaryMethod instance for any non-null Bundle and never
 * reads from it.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpResultFactory extends Lambda implements Function1 { 
   public static final NoOpResultFactory INSTANCE = new NoOpResultFactory();

   public NoOpResultFactory() {
      super(1);
   }

   @Override
   public final Object invoke(Object o) {
      // A null argument throws NullPointerException; otherwise the result is the same object every
      // time.
      Intrinsics.checkNotNullParameter((Bundle)o, "<anonymous parameter 0>");
      return PassportMethod.UploadDiaryMethod.INSTANCE;
   }
}
