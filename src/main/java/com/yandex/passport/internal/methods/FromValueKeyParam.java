/*
 * Required string parameter under from-value-key, because type 1 makes PrimitiveParam treat it as
 * a string.
 */
package com.yandex.passport.internal.methods;

public final class FromValueKeyParam extends PrimitiveParam { 
   public static final FromValueKeyParam INSTANCE = new FromValueKeyParam();

   public FromValueKeyParam() {
      super("from-value-key", 1);
   }
}
