/*
 * Boolean parameter under client-bound, because PrimitiveParam type 0 stores booleans.
 */
package com.yandex.passport.internal.methods;

public final class ClientBoundParam extends PrimitiveParam { 
   public static final ClientBoundParam INSTANCE = new ClientBoundParam();

   public ClientBoundParam() {
      super("client-bound", 0);
   }
}
