/*
 * Request entry that boxes a boolean and writes it under the client-bound key.
 */
package com.yandex.passport.internal.methods;

public final class ClientBoundRequest extends MethodParamRequest<Boolean> { 
   public ClientBoundRequest(boolean z) {
      super(com.yandex.passport.internal.methods.ClientBoundParam.INSTANCE, Boolean.valueOf(z));
   }
}
