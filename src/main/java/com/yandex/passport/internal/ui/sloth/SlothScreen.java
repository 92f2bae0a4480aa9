/*
 * Describes a sloth screen by its SlothParams and the SlothSlabView that renders it.
 */
package com.yandex.passport.internal.ui.sloth;

import com.yandex.passport.sloth.data.SlothParams;

public interface SlothScreen {

    SlothParams getParams();

    SlothSlabView getUi();
}
