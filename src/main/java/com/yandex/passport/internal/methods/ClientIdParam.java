/*
 * Nullable string parameter stored under the client_id key through StringParam.
 */
package com.yandex.passport.internal.methods;

public final class ClientIdParam extends StringParam { 
   public static final ClientIdParam INSTANCE = new ClientIdParam();

   public ClientIdParam() {
      super("client_id");
   }
}
