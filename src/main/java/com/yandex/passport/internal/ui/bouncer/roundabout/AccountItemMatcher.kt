/*
 * Predicate that accepts only DefaultAccount instances; RoundaboutAdapter pairs it with the
 * account slab.
 */
package com.yandex.passport.internal.ui.bouncer.roundabout

import com.yandex.passport.internal.ui.bouncer.roundabout.items.DefaultAccount

internal object AccountItemMatcher : (Any) -> Boolean {
    override fun invoke(p1: Any): Boolean {
        return p1 is DefaultAccount
    }
}
