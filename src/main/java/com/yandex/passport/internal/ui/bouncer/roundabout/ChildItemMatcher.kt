/*
 * Predicate that accepts only ChildInfoAccount instances; RoundaboutAdapter pairs it with the
 * child slab.
 */
package com.yandex.passport.internal.ui.bouncer.roundabout

import com.yandex.passport.internal.ui.bouncer.roundabout.items.ChildInfoAccount

internal object ChildItemMatcher : (Any) -> Boolean {
    override fun invoke(p1: Any): Boolean {
        return p1 is ChildInfoAccount
    }
}
