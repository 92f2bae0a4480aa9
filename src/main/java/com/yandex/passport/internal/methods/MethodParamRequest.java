/*
 * Pairs a BundleKeyHandler with one value, so the value can later be written to a Bundle under the
 * handler's key.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public class MethodParamRequest<T> extends BundleValueEntry<T> { 
   public final BundleKeyHandler<T> handler;
   public final T value;

   public MethodParamRequest(BundleKeyHandler<T> bundleKeyHandler, T t) {
      // The null check sits in a static helper so it runs before getKey inside the superclass
      // constructor call.
      super(((BundleKeyHandler)checkHandler(bundleKeyHandler)).getKey());
      this.handler = bundleKeyHandler;
      this.value = t;
   }

   private static final BundleKeyHandler checkHandler(BundleKeyHandler bundleKeyHandler) {
      Intrinsics.checkNotNullParameter(bundleKeyHandler, "handler");
      return bundleKeyHandler;
   }

   @Override
   public final T getValue() {
      return this.value;
   }

   @Override
   public final void write(Bundle bundle) {
      // The handler alone decides how the value is put into the Bundle.
      this.handler.write(bundle, this.getValue());
   }
}
