/*
 * Predicate that accepts only Phonish instances; RoundaboutAdapter pairs it with the phonish slab.
 */
package com.yandex.passport.internal.ui.bouncer.roundabout

import com.yandex.passport.internal.ui.bouncer.roundabout.items.Phonish

object PhonishItemMatcher : (Any) -> Boolean {
    override fun invoke(p1: Any): Boolean {
        return p1 is Phonish
    }
}
