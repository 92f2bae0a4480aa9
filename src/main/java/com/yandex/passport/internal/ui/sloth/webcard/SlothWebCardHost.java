/*
 * Gives a web card host's sloth parameters and its card view.
 */
package com.yandex.passport.internal.ui.sloth.webcard;

import com.yandex.passport.sloth.data.SlothParams;

public interface SlothWebCardHost {
    SlothParams getParams();

    WebCardSlothView getUi();
}
