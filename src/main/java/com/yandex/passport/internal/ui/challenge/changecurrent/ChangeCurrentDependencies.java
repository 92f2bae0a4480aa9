/*
 * Adds nothing to ChallengeDependencies; set-current-account screens use its layout and web slab.
 */
package com.yandex.passport.internal.ui.challenge.changecurrent;

import com.yandex.passport.internal.ui.challenge.ChallengeDependencies;

public interface ChangeCurrentDependencies extends ChallengeDependencies {
}
