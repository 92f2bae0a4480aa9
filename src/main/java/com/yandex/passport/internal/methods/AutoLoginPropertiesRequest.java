/*
 * Wraps one AutoLoginProperties value as a request entry that writes itself to a Bundle under
 * AutoLoginPropertiesParam's key.
 */
package com.yandex.passport.internal.methods;

import com.yandex.passport.internal.properties.AutoLoginProperties;

public final class AutoLoginPropertiesRequest extends MethodParamRequest<AutoLoginProperties> { 
   public AutoLoginPropertiesRequest(AutoLoginProperties autoLoginProperties) {
      super(com.yandex.passport.internal.methods.AutoLoginPropertiesParam.INSTANCE, autoLoginProperties);
   }
}
