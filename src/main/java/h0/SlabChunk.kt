package h0

import com.dorvivex.darkside.slab.BindableSlab

/**
 * One row kind of a ChunkedAdapter: the factory of the slab that shows it and the matcher that
 * tells which items are of this kind.
 */
class SlabChunk(
    @JvmField val slabFactory: () -> BindableSlab<*, *, *>,
    @JvmField val matcher: (Any) -> Boolean,
)
