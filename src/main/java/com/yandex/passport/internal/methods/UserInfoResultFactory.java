/*
 * Creates a new PassportMethod.GetAnonymizedUserInfoMethod from each Bundle, through one shared
 * one-argument Kotlin function object.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class UserInfoResultFactory extends FunctionReferenceImpl implements Function1 { 
   public static final UserInfoResultFactory INSTANCE = new UserInfoResultFactory();

   public UserInfoResultFactory() {
      // Records arity 1 and the GetAnonymizedUserInfoMethod constructor taking a Bundle as the
      // referenced function.
      super(1, com.yandex.passport.internal.methods.PassportMethod.GetAnonymizedUserInfoMethod.class, "<init>", "<init>(Landroid/os/Bundle;)V", 0);
   }

   @Override
   public final Object invoke(Object o) {
      Bundle bundle = (Bundle) o;
      // A null Bundle fails here with NullPointerException before the method object is built.
      Intrinsics.checkNotNullParameter(bundle, "p0");
      return new PassportMethod.GetAnonymizedUserInfoMethod(bundle);
   }
}
