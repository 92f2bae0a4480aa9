/*
 * Describes the auth SDK screen by its SlothParams and the AuthSdkSlabView that renders it.
 */
package com.yandex.passport.internal.ui.sloth.authsdk;

import com.yandex.passport.sloth.data.SlothParams;

public interface AuthSdkScreen {

    SlothParams getParams();

    AuthSdkSlabView getUi();
}
