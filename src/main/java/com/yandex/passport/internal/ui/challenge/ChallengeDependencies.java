/*
 * Exposes the two pieces a challenge screen needs: its layout and its web slab.
 */
package com.yandex.passport.internal.ui.challenge;

import com.yandex.passport.internal.ui.common.web.WebViewSlab;

public interface ChallengeDependencies {
    ChallengeLayout getUi();

    WebViewSlab getWebSlab();
}
