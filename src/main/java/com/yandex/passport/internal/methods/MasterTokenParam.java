/*
 * Required string parameter stored under master-token through PrimitiveParam's string path.
 */
package com.yandex.passport.internal.methods;

public final class MasterTokenParam extends PrimitiveParam { 
   public static final MasterTokenParam INSTANCE = new MasterTokenParam();

   public MasterTokenParam() {
      super("master-token", 1);
   }
}
