/*
 * Builds a new PassportMethod.UpdateAvatarMethod from each Bundle passed in, as one shared
 * one-argument Kotlin function object.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileResultFactory extends FunctionReferenceImpl implements Function1 { 
   public static final ProfileResultFactory INSTANCE = new ProfileResultFactory();

   public ProfileResultFactory() {
      // Records arity 1 and the UpdateAvatarMethod Bundle constructor as the referenced function.
      super(1, com.yandex.passport.internal.methods.PassportMethod.UpdateAvatarMethod.class, "<init>", "<init>(Landroid/os/Bundle;)V", 0);
   }

   @Override
   public final Object invoke(Object o) {
      Bundle bundle = (Bundle) o;
      // A null Bundle fails here with NullPointerException before construction.
      Intrinsics.checkNotNullParameter(bundle, "p0");
      return new PassportMethod.UpdateAvatarMethod(bundle);
   }
}
