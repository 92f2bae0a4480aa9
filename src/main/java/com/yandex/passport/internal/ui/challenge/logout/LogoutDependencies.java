/*
 * Adds nothing to ChallengeDependencies; logout screens use its layout and web slab.
 */
package com.yandex.passport.internal.ui.challenge.logout;

import com.yandex.passport.internal.ui.challenge.ChallengeDependencies;

public interface LogoutDependencies extends ChallengeDependencies {
}
