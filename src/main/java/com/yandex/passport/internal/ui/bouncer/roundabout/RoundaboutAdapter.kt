package com.yandex.passport.internal.ui.bouncer.roundabout

import com.dorvivex.darkside.cookies.recycler.ChunkedAdapter
import com.yandex.passport.internal.ui.bouncer.roundabout.items.AccountSlab
import com.yandex.passport.internal.ui.bouncer.roundabout.items.AddNewSlab
import com.yandex.passport.internal.ui.bouncer.roundabout.items.ChildSlab
import com.yandex.passport.internal.ui.bouncer.roundabout.items.PhonishSlab

/**
 * Each row type gets a slab provider paired with a matcher; the provider is called lazily whenever
 * the adapter needs a new slab.
 */
internal class RoundaboutAdapter(
    addNewSlabProvider: k9.a_2<AddNewSlab>,
    phonishSlabProvider: k9.a_2<PhonishSlab>,
    accountSlabProvider: k9.a_2<AccountSlab>,
    childInfoSlabProvider: k9.a_2<ChildSlab>
) : ChunkedAdapter<Any>(
    listOf(
        h0.c_2({ addNewSlabProvider.get() }, AddNewItemMatcher),
        h0.c_2({ phonishSlabProvider.get() }, PhonishItemMatcher),
        h0.c_2({ accountSlabProvider.get() }, AccountItemMatcher),
        h0.c_2({ childInfoSlabProvider.get() }, ChildItemMatcher)
    )
)
