/*
 * Builds a list adapter over mixed roundabout items by pairing each item type's matcher with a
 * factory for the slab that renders that type.
 */
package com.yandex.passport.internal.ui.bouncer.roundabout

import com.dorvivex.darkside.cookies.recycler.ChunkedAdapter
import com.yandex.passport.internal.ui.bouncer.roundabout.items.AccountSlab
import com.yandex.passport.internal.ui.bouncer.roundabout.items.AddNewSlab
import com.yandex.passport.internal.ui.bouncer.roundabout.items.ChildSlab
import com.yandex.passport.internal.ui.bouncer.roundabout.items.PhonishSlab

internal class RoundaboutAdapter(
    addNewSlabProvider: javax.inject.Provider<AddNewSlab>,
    phonishSlabProvider: javax.inject.Provider<PhonishSlab>,
    accountSlabProvider: javax.inject.Provider<AccountSlab>,
    childInfoSlabProvider: javax.inject.Provider<ChildSlab>
) : ChunkedAdapter<Any>(
    listOf(
        h0.SlabChunk({ addNewSlabProvider.get() }, AddNewItemMatcher),
        h0.SlabChunk({ phonishSlabProvider.get() }, PhonishItemMatcher),
        h0.SlabChunk({ accountSlabProvider.get() }, AccountItemMatcher),
        h0.SlabChunk({ childInfoSlabProvider.get() }, ChildItemMatcher)
    )
)
