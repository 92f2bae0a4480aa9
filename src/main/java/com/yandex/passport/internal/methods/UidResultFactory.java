/*
 * Builds PassportMethod.OnAccountUpgradeDeclinedMethod by reading a Uid out of the Bundle instead
 * of passing the Bundle through.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import com.yandex.passport.internal.entities.Uid;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class UidResultFactory extends FunctionReferenceImpl implements Function1 { 
   public static final UidResultFactory INSTANCE = new UidResultFactory();

   public UidResultFactory() {
      super(1, com.yandex.passport.internal.methods.PassportMethod.OnAccountUpgradeDeclinedMethod.class, "<init>", "<init>(Landroid/os/Bundle;)V", 0);
   }

   @Override
   public final Object invoke(Object o) {
      Bundle bundle = (Bundle) o;
      Intrinsics.checkNotNullParameter(bundle, "p0");
      // PassportUidMethod chooses the key and what happens on a failed read, and its result is
      // cast to Uid.
      return new PassportMethod.OnAccountUpgradeDeclinedMethod((Uid)PassportUidMethod.INSTANCE.read(bundle));
   }
}
