/*
 * One object implements several callback interfaces, and each method casts owner and argument to
 * the types its target expects before forwarding them to a static helper. kind picks the branch in
 * invoke and a_6, and the methods without a switch ignore it. apply has its own logic: it gathers
 * events for a component through store.l and tops them up from the other event types within a cap.
 * It then rebuilds each event that has metadata rows in the database.
 */
package app.ui;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;

import androidx.fragment.app.e_2;

import b9.AnalyticsTracker;

import com.applovin.exoplayer2.l.p_2;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.google.android.material.navigation.NavigationView;
import com.my.target.l_2;
import com.my.target.nativeads.NativeBannerAdLoader;
import com.my.target.q6_2;
import com.yandex.div.core.view2.Div2View;
import com.yandex.div.core.view2.divs.tabs.DivTabsBinder;
import com.yandex.div.internal.widget.tabs.TabTitlesLayoutView;
import com.yandex.mobile.ads.mediation.base.AppLovinMaxSdkProvider;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.ui.SocialApplicationBindActivity;
import com.yandex.pulse.ComponentParams;
import com.yandex.pulse.PulseService;

import d2.m_2;

import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

import k2.j_2;
import k2.q_2;

public final class MultiCallback implements
        l_2.b_2,
        TabTitlesLayoutView.OnScrollChangedListener,
        AppLovinSdk.SdkInitializationListener,
        p_2.a_2,
        com.yandex.passport.legacy.lx.a_2,
        q_2.a_2,
        AnalyticsTracker.Task {


    /**
     * Picks the branch in invoke (1, 2, or anything else) and in a_6 (8, or anything else); it is
     * set once in the constructor.
     */
    public final int kind;
    public final Object argument;
    public final Object owner;


    /**
     * Parameter order differs from field order: the first parameter becomes owner and the second
     * becomes argument.
     */
    public MultiCallback(Object self, Object elem, int kind) {
        this.kind = kind;
        this.owner = self;
        this.argument = elem;
    }


    @Override
    public final void a(com.my.target.q_2 response, com.my.target.m_2 settings) {
        NativeBannerAdLoader.a((NativeBannerAdLoader) owner, (l_2) argument, (q6_2) response, settings);
    }

    public final void b() {
        DivTabsBinder.b(((DivTabsBinder) owner), (Div2View) argument);
    }

    @Override
    public final void invoke(final Object result) {
        switch (kind) {
            case 1:
                com.applovin.exoplayer2.callback.a_2.L((com.applovin.exoplayer2.callback.b_2.a_2) owner, (Exception) argument,
                        (com.applovin.exoplayer2.callback.b_2) result);
                break;
            case 2:
                com.applovin.exoplayer2.callback.a_2.d0((com.applovin.exoplayer2.callback.b_2.a_2) owner,
                        (com.applovin.exoplayer2.g.a_2) argument, (com.applovin.exoplayer2.callback.b_2) result);
                break;
            default:
                com.applovin.exoplayer2.callback.a_2.S((com.applovin.exoplayer2.callback.b_2.a_2) owner,
                        (com.applovin.exoplayer2.c.e_2) argument, (com.applovin.exoplayer2.callback.b_2) result);
        }
    }

    @Override
    public final void onSdkInitialized(AppLovinSdkConfiguration config) {
        AppLovinMaxSdkProvider.a((kotlin.jvm.functions.Function1) owner, (AppLovinSdk) argument, config);
    }

    @Override
    public final void a_6(Object result) {
        switch (kind) {
            // Kind 8 caches the loaded bitmap under its key in the given map; other kinds
            // report a bind failure with the uid.
            case 8: {
                // owner must be a Map from key to bitmap; a later result for the same key replaces
                // the earlier one.
                java.util.Map<String, Bitmap> imageCache = (java.util.Map<String, Bitmap>) owner;
                String key = (String) argument;
                Bitmap bitmap = (Bitmap) result;
                imageCache.put(key, bitmap);
                break;
            }
            default:
                SocialApplicationBindActivity.o((SocialApplicationBindActivity) owner, (Uid) argument,
                        (Throwable) result);
        }
    }

    @Override
    public final Object run() {
        return PulseService.b(((PulseService) owner), (ComponentParams) argument);
    }

    @Override
    public final Object apply(Object obj) {
        q_2 store = (q_2) owner;
        d2.q_2 component = (d2.q_2) argument;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        // First load up to store.e.c() events for the component's own type.
        int limit = store.e.c();
        List<j_2> events = store.l(database, component, limit);
        for (a2.d_2 eventType : a2.d_2.values()) {
            // The component's own type was already loaded above, so it is skipped here.
            if (eventType == component.d()) {
                continue;
            }
            // The remaining budget is the cap minus the events loaded so far. For example, a cap
            // of 100 with 60 loaded leaves 40 for this type, and once the budget reaches zero the
            // loop stops.
            limit = store.e.c() - events.size();
            if (limit <= 0) {
                break;
            }
            List<j_2> otherTypeEvenets = store.l(database, component.e(eventType), limit);
            events.addAll(otherTypeEvenets);
        }
        HashMap<Long, Set<q_2.b_2>> metadata_map = new HashMap();
        // Lists every event id with commas only between ids; for example, ids 3, 7 and 9 give
        // event_id IN (3,7,9).
        StringBuilder selectionBuilder = new StringBuilder("event_id IN (");
        for (int index = 0; index < events.size(); ++index) {
            selectionBuilder.append(events.get(index).b());
            if (index < events.size() - 1) {
                selectionBuilder.append(',');
            }
        }
        selectionBuilder.append(')');
        Cursor cursor = database.query("event_metadata", new String[] {"event_id", "name", "value"}, selectionBuilder.toString(), null, null, null, null);
        // The cursor and a helper built over metadata_map go to q_2.o. metadata_map is then read
        // as event id to metadata rows.
        q_2.o(cursor, new e_2(metadata_map, 5));
        // Merge original events with metadata
        ListIterator<j_2> iterator = events.listIterator();
        m_2.a_2 appendingBuilder;
        while (iterator.hasNext()) {
            j_2 event = iterator.next();
            // Events without metadata rows stay unchanged in the list.
            if (!metadata_map.containsKey(event.b())) {
                continue;
            }
            // Start from the event's a().j() builder and add each row's a and b. The built result
            // becomes the new event's third field, while b() and c() are kept.
            appendingBuilder = event.a().j();
            for (q_2.b_2 row : metadata_map.get(event.b())) {
                appendingBuilder.b(row.a, row.b);
            }
            m_2 url = appendingBuilder.c();
            // ListIterator.set replaces the current element in place without disturbing the
            // iteration.
            iterator.set(new k2.b_2(event.b(), event.c(), url));
        }
        return events;
    }
}
