/*
 * Adds nothing to ChallengeDependencies; delete-forever screens use its layout and web slab.
 */
package com.yandex.passport.internal.ui.challenge.delete;

import com.yandex.passport.internal.ui.challenge.ChallengeDependencies;

public interface DeleteForeverDependencies extends ChallengeDependencies {
}
