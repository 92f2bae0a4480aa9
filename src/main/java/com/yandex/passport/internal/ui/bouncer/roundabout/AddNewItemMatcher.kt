/*
 * Predicate that accepts only ItemsHolder instances; RoundaboutAdapter pairs it with the add-new
 * slab.
 */
package com.yandex.passport.internal.ui.bouncer.roundabout

import com.yandex.passport.internal.ui.bouncer.roundabout.items.ItemsHolder

internal object AddNewItemMatcher : (Any) -> Boolean {
    override fun invoke(p1: Any): Boolean {
        return p1 is ItemsHolder
    }
}
