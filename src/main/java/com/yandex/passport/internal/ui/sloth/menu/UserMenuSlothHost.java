/*
 * Contract for a holder of the menu's SlothParams and its UserMenuUiController.
 */
package com.yandex.passport.internal.ui.sloth.menu;

import com.yandex.passport.sloth.data.SlothParams;

public interface UserMenuSlothHost {

    SlothParams getParams();

    UserMenuUiController getUiController();
}
