/*
 * Receives an ExitAction. ReportingWishConsumer wraps one to also report the action as a wish.
 */
package com.yandex.passport.sloth.ui.dependencies;

import com.yandex.passport.sloth.ui.ExitAction;

public interface WishConsumer {
    void onAction(ExitAction exitAction);
}
