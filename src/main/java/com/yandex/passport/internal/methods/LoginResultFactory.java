/*
 * Wraps each incoming Bundle in a new PassportMethod.GetLinkageCandidateMethod, using one shared
 * one-argument Kotlin function object.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class LoginResultFactory extends FunctionReferenceImpl implements Function1 { 
   public static final LoginResultFactory INSTANCE = new LoginResultFactory();

   public LoginResultFactory() {
      // Arity 1, pointing at the GetLinkageCandidateMethod constructor that takes a Bundle.
      super(1, com.yandex.passport.internal.methods.PassportMethod.GetLinkageCandidateMethod.class, "<init>", "<init>(Landroid/os/Bundle;)V", 0);
   }

   @Override
   public final Object invoke(Object o) {
      Bundle bundle = (Bundle) o;
      // A null Bundle is rejected here with NullPointerException before construction.
      Intrinsics.checkNotNullParameter(bundle, "p0");
      return new PassportMethod.GetLinkageCandidateMethod(bundle);
   }
}
