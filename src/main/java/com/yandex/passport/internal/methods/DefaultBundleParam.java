/*
 * Shared BundleParam instance, so its nested Bundle lives under push-data-key.
 */
package com.yandex.passport.internal.methods;

public final class DefaultBundleParam extends BundleParam { 
   public static final DefaultBundleParam INSTANCE = new DefaultBundleParam();

   public DefaultBundleParam() {
      super();
   }
}
