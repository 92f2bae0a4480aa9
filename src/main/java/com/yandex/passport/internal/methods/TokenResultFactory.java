/*
 * Builds a new PassportMethod.CorruptMasterTokenMethod from each Bundle passed in, through one
 * shared Kotlin function object.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class TokenResultFactory extends FunctionReferenceImpl implements Function1 { 
   public static final TokenResultFactory INSTANCE = new TokenResultFactory();

   public TokenResultFactory() {
      // Records arity 1 and the CorruptMasterTokenMethod Bundle constructor as the referenced
      // function.
      super(1, com.yandex.passport.internal.methods.PassportMethod.CorruptMasterTokenMethod.class, "<init>", "<init>(Landroid/os/Bundle;)V", 0);
   }

   @Override
   public final Object invoke(Object o) {
      Bundle bundle = (Bundle) o;
      // Null input is rejected here with NullPointerException before anything is built.
      Intrinsics.checkNotNullParameter(bundle, "p0");
      return new PassportMethod.CorruptMasterTokenMethod(bundle);
   }
}
