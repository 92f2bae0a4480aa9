/*
 * Builds a new PassportMethod.AddAccountMethod from each incoming Bundle, as one shared
 * one-argument Kotlin function object held in INSTANCE.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class AccountResultFactory extends FunctionReferenceImpl implements Function1 { 
   public static final AccountResultFactory INSTANCE = new AccountResultFactory();

   public AccountResultFactory() {
      // Records arity 1 and names the AddAccountMethod constructor that takes a Bundle as the
      // referenced function.
      super(1, com.yandex.passport.internal.methods.PassportMethod.AddAccountMethod.class, "<init>", "<init>(Landroid/os/Bundle;)V", 0);
   }

   @Override
   public final Object invoke(Object o) {
      Bundle bundle = (Bundle) o;
      // A null argument fails here with NullPointerException before any method object is built.
      Intrinsics.checkNotNullParameter(bundle, "p0");
      return new PassportMethod.AddAccountMethod(bundle);
   }
}
