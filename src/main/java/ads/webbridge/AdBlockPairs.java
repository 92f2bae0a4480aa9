/*
 * Holds a fixed, symmetric table of ad block ids in which each id maps to its partner and the
 * partner maps back. isPaired answers from pairedIds, which is a copy of the table's keys made
 * once at class load.
 */
package ads.webbridge;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

/** Ad block ids that come in mutual pairs. */
public final class AdBlockPairs {

    public static final AdBlockPairs INSTANCE = new AdBlockPairs();

    public static final LinkedHashMap cache = new LinkedHashMap<>();

    /**
     * The table has eight entries forming four pairs. A new pair needs both directions, or a
     * lookup by the second id finds nothing.
     */
    public static final Map<String, String> pairs = MapsKt.mapOf(
            new Pair<>("AD_BLOCK_ID_1", "AD_BLOCK_ID_2"),
            new Pair<>("AD_BLOCK_ID_2", "AD_BLOCK_ID_1"),
            new Pair<>("AD_BLOCK_ID_3", "AD_BLOCK_ID_4"),
            new Pair<>("AD_BLOCK_ID_4", "AD_BLOCK_ID_3"),
            new Pair<>("AD_BLOCK_ID_5", "AD_BLOCK_ID_6"),
            new Pair<>("AD_BLOCK_ID_6", "AD_BLOCK_ID_5"),
            new Pair<>("AD_BLOCK_ID_7", "AD_BLOCK_ID_8"),
            new Pair<>("AD_BLOCK_ID_8", "AD_BLOCK_ID_7")
    );

    public static final Set<String> pairedIds = CollectionsKt.toSet(pairs.keySet());

    public final boolean isPaired(String blockId) {
        Intrinsics.checkNotNullParameter(blockId, "blockId");
        return pairedIds.contains(blockId);
    }
}
