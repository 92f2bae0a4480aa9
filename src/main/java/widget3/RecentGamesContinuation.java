/*
 * Suspend lambda that merges the played records with the known game entities into widget items.
 * invoke creates a fresh instance for each call, stores the two lists in games and entries, and
 * runs invokeSuspend immediately, which returns the list without suspending. Played games come
 * first, in record order. If fewer than limit items result, unplayed entities fill the remaining
 * slots in their original order in entries.
 */
package widget3;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.coroutines.Continuation;


import analytics.EventLogger;

import ru.yandex.games.libs.core.data.GameEntity;
import ru.yandex.games.libs.core.data.history.PlayingRecord;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.consent.ResultKt;

/**
 * Turns the recently played records into widget items using the known games and, when there are
 * fewer than the limit, adds other known games.
 */
@DebugMetadata(
        c = "com.yandex.genregames.widget.GenresMyGamesWidgetGamesProvider$getRecentGames$1",
        f = "GenresMyGamesWidgetGamesProvider.kt",
        l = {},
        m = "invokeSuspend"
)
public final class RecentGamesContinuation extends SuspendLambda
  implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {

        @Override public final Object invokeSuspend(final Object obj) {
            ResultKt.throwOnFailure(obj);
            final List list1 = games;
            final List list2 = entries;
            // The capacity is derived from the number of entries (10 when they are not a
            // Collection) and raised to at least 16.
            final int mapCapacity1 = com.google.android.play.core.review.d_2.C0(
                    CollectionsKt.collectionSizeOrDefault(list2, 10));
            final int mapCapacity2 = mapCapacity1 < 16 ? 16 : mapCapacity1;
            final LinkedHashMap linkedHashMap1 = new LinkedHashMap(mapCapacity2);
            // Keys are the string form of each app id; the LinkedHashMap keeps entry order, and a
            // later entity with the same id replaces the value but keeps the earlier position.
            for (Object element: list2) {
                final GameEntity gameEntity = (GameEntity) element;
                linkedHashMap1.put(String.valueOf(gameEntity.getAppId()), element);
            }
            // A copy that matched entities are removed from, leaving only unplayed games for the
            // fill-in step.
            final Map mutableMap = MapsKt.toMutableMap(linkedHashMap1);
            final ArrayList arrayList = new ArrayList();
            for (Object element: list1) {
                final PlayingRecord gameRecord = (PlayingRecord) element;
                // Removing the match means a second record with the same id finds nothing, so it
                // is logged as missing and not added twice.
                final GameEntity obj1 = (GameEntity) mutableMap.get(gameRecord.getAppId());
                if (obj1 != null) {
                    mutableMap.remove(gameRecord.getAppId());
                    arrayList.add(ResultKt.toItem(obj1));
                } else {
                    // A record with no matching entity is skipped and produces only a log line
                    // through the provider's logger.
                    EventLogger.log(
                            provider.logger,
                            "GenresMyGamesWidgetGamesProvider",
                            "game with id=" + gameRecord.getAppId() + " doesn't exist",
                            4);
                }
            }
            // Once played items reach the limit, no fill-ins are added.
            if (arrayList.size() >= limit) {
                return arrayList;
            }
            // Free slots are the smaller of the remaining entities and limit minus the items so
            // far: limit 4 with 1 item and 5 remaining takes 3, and with only 2 remaining takes
            // both.
            final int coerceAtMost = Math.min(mutableMap.size(), limit - arrayList.size());
            // Pairs come out in map order, so the earliest unmatched entries are used; the min
            // above keeps the subList end within bounds.
            final List list = kotlin.collections.MapsKt.toList(mutableMap).subList(0, coerceAtMost);
            final Iterable iterable = list;
            final ArrayList destination = new ArrayList(
                    CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (Object item : iterable)
                destination.add(ResultKt.toItem((GameEntity) ((Pair) item).getSecond()));
            // Returns a new list with the played games first, followed by the fill-ins.
            return kotlin.collections.CollectionsKt.plus(arrayList, destination);
        }


        public final RecentGamesFlowFactory provider;
        public final int limit;

        // games holds PlayingRecord elements and entries GameEntity elements; invoke sets both
        // right after construction, and invokeSuspend casts them accordingly.
        public List games;
        public List entries;

        public RecentGamesContinuation(final RecentGamesFlowFactory provider, final int limit,
                final Continuation<? super RecentGamesContinuation> completion) {
            // Arity 3 matches Function3; RecentGamesFlowFactory creates its template instance with
            // a null completion.
            super(3, (Continuation) completion);
            this.provider = provider;
            this.limit = limit;
        }

            @Override
            public final Object invoke(final Object gamesRecord, final Object gameEntity, final Object o3) {
                final List list1 = (List) gamesRecord;
                final List list2 = (List) gameEntity;
                final Continuation callback = (Continuation) o3;

                // Each call gets its own instance, so the mutable games and entries fields of one
                // call are not overwritten by another.
                final RecentGamesContinuation gamesFlowFactory = new RecentGamesContinuation(provider, limit, callback);
                gamesFlowFactory.games = list1;
                gamesFlowFactory.entries = list2;
                // invokeSuspend has no suspension point, so the merged list is the direct result
                // of this call.
                return gamesFlowFactory.invokeSuspend(Unit.INSTANCE);
            }
}
