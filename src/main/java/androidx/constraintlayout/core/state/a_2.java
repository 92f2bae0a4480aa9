/*
 * Bundles many unrelated one-method callbacks into a single final class, and the final int b,
 * fixed at construction, picks the behaviour wherever one method serves more than one caller. The
 * thirty shared constants c through F carry modes 0 to 29, and callers pick a behaviour by picking
 * an instance. apply, fromBundle and both isValid overloads switch on b. accept, a,
 * createExtractors, evaluate and getInterpolation ignore it and act the same for every instance.
 * Apart from the mode, an instance keeps no state.
 */
package androidx.constraintlayout.core.state;

import android.database.Cursor;
import android.os.Bundle;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.applovin.exoplayer2.ax;
import com.applovin.exoplayer2.e.i.ac_2;
import com.applovin.exoplayer2.e.l_2;
import com.applovin.exoplayer2.m.o_2;
import com.monetization.ads.exo.drm.m_2;
import com.monetization.ads.exo.drm.n_2;
import com.yandex.div.histogram.util.Cancelable;
import com.yandex.div.internal.parser.JsonParser;
import com.yandex.div.internal.parser.JsonTopologicalSorting;
import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.ArrayVariable;
import com.yandex.div2.BoolVariableTemplate;
import com.yandex.div2.DictVariableTemplate;
import com.yandex.div2.DivAbsoluteEdgeInsets;
import com.yandex.div2.DivAbsoluteEdgeInsetsTemplate;
import com.yandex.div2.DivAccessibility;
import com.yandex.div2.DivAccessibilityTemplate;
import com.yandex.div2.DivAction;
import com.yandex.div2.DivActionArrayRemoveValueTemplate;
import com.yandex.div2.DivActionSetVariable;
import com.yandex.div2.DivActionTemplate;
import com.yandex.div2.DivAnimation;
import com.yandex.div2.DivAnimationTemplate;
import com.yandex.div2.DivAspectTemplate;
import com.yandex.mobile.ads.impl.in;

import java.util.List;
import java.util.UUID;

import persistence.QRequest;
import com.google.android.datatransport.Encoding;

/**
 * Shared implementation of several small callbacks; {@link #b} selects which one an instance performs.
 */
public final class a_2 implements Interpolator, Function, com.applovin.exoplayer2.g_2.a_2,
        com.applovin.exoplayer2.g.e.g_2.a_2, l_2, QRequest.Operation, in, m_2.c_2, Cancelable, ListValidator, ValueValidator {
    /**
     * Constants follow declaration order, so c has mode 0, l has mode 9 and F has mode 29. A mode
     * matters only to a switch that names it; everywhere else it lands in that method's default
     * branch.
     */
    public static final a_2 c = new a_2(0);
    public static final a_2 d = new a_2(1);
    public static final a_2 e = new a_2(2);
    public static final a_2 f = new a_2(3);
    public static final a_2 g = new a_2(4);
    public static final a_2 h = new a_2(5);
    public static final a_2 i = new a_2(6);
    public static final a_2 j = new a_2(7);
    public static final a_2 k = new a_2(8);
    public static final a_2 l = new a_2(9);
    public static final a_2 m = new a_2(10);
    public static final a_2 n = new a_2(11);
    public static final a_2 o = new a_2(12);
    public static final a_2 p = new a_2(13);
    public static final a_2 q = new a_2(14);
    public static final a_2 r = new a_2(15);
    public static final a_2 s = new a_2(16);
    public static final a_2 t = new a_2(17);
    public static final a_2 u = new a_2(18);
    public static final a_2 v = new a_2(19);
    public static final a_2 w = new a_2(20);
    public static final a_2 x = new a_2(21);
    public static final a_2 y = new a_2(22);
    public static final a_2 z = new a_2(23);
    public static final a_2 A = new a_2(24);
    public static final a_2 B = new a_2(25);
    public static final a_2 C = new a_2(26);
    public static final a_2 D = new a_2(27);
    public static final a_2 E = new a_2(28);
    public static final a_2 F = new a_2(29);
    /**
     * Read by every switch below; because it is final, an instance's behaviour cannot change after
     * construction.
     */
    public final int b;

    @Override
    public final Object apply(Object obj) {
        // The input must have the type that the chosen branch casts to, or a ClassCastException is
        // thrown before any database work happens.
        switch (b) {
            // Mode 1 (instance d) returns the database's maximum size, autoboxed, and mode 2
            // (instance e) returns its page size the same way.
            case 1: return ((SupportSQLiteDatabase) obj).getMaximumSize();
            case 2: return ((SupportSQLiteDatabase) obj).getPageSize();
            // Mode 3 (instance f) executes the compiled statement and returns its single string
            // result.
            case 3: return ((SupportSQLiteStatement) obj).simpleQueryForString();
            // Mode 9 (instance l) never returns a value: the throwable passed in becomes the cause
            // of a SynchronizationException, so any failure handed to it surfaces as a lock
            // timeout.
            case 9: {
                Throwable cause = (Throwable) obj;
                Encoding format = QRequest.ENCODING;
                throw new com.google.android.datatransport.runtime.synchronization.SynchronizationException("Timed out while trying to acquire the lock.", cause);
            }
            // Every other mode, including 0, treats the input as a Cursor and reports whether it
            // has rows: a count of 0 gives false, and a count of 3 gives true.
            default: {
                Cursor cursor = (Cursor) obj;
                Encoding format = QRequest.ENCODING;
                return cursor.getCount() > 0;
            }
        }
    }

    /**
     * The public constructor allows modes beyond the shared thirty; any value a switch does not
     * name falls to that switch's default branch.
     */
    public a_2(int mode) {
        b = mode;
    }

    /**
     * Ignores the mode and hands the UUID unchanged to n_2.d, returning what it builds.
     */
    @Override
    public final m_2 a(UUID uuid) {
        return n_2.d(uuid);
    }

    /**
     * The argument must be the listener type cast here; its b method is called once, whatever the
     * mode.
     */
    @Override
    public final void accept(Object obj) {
        ((com.monetization.ads.exo.drm.f_2.a_2) obj).b();
    }

    /**
     * Every instance returns the same extractor factory's output, regardless of mode.
     */
    @Override
    public final com.applovin.exoplayer2.e.h_2[] createExtractors() {
        return ac_2.a();
    }

    /**
     * Passes the five ints through in the same order and returns the static predicate's answer,
     * independent of mode.
     */
    @Override
    public final boolean evaluate(int first, int second, int third, int fourth, int fifth) {
        return com.applovin.exoplayer2.e.f.d_2.b(first, second, third, fourth, fifth);
    }

    /**
     * Only modes 4 (instance g) and 7 (instance j) get their own deserializers; every other
     * instance, even one never used as a bundle factory, reaches o_2.a.
     */
    @Override
    public final com.applovin.exoplayer2.g_2 fromBundle(Bundle bundle) {
        switch (b) {
            case 4: return ax.b(bundle);
            case 7: return com.applovin.exoplayer2.i.a_2.a(bundle);
            default: return o_2.a(bundle);
        }
    }

    @Override
    public final float getInterpolation(float input) {
        // Every instance follows the named anticipate curve; Easing yields a double, which is
        // narrowed to float.
        return (float) androidx.constraintlayout.core.motion.utils.Easing.getInterpolator("anticipate").get(input);
    }

    @Override
    public final boolean isValid(Object obj) {
        // Each case casts to the type its validator takes (String, Long or Double), so a value of
        // another type fails with ClassCastException instead of returning false.
        switch (b) {
            case 15: return JsonTopologicalSorting.b((String) obj);
            case 16: return ArrayVariable.a((String) obj);
            case 17: return BoolVariableTemplate.a((String) obj);
            case 18: return DictVariableTemplate.a((String) obj);
            // Modes 19 and 20 take Long values; a boxed Integer is not widened and fails the cast.
            case 19: return DivAbsoluteEdgeInsets.g((Long) obj);
            case 20: return DivAbsoluteEdgeInsetsTemplate.b((Long) obj);
            case 21: return DivAccessibility.e((String) obj);
            case 22: return DivAccessibilityTemplate.e((String) obj);
            case 23: return DivAction.MenuItem.a((String) obj);
            case 24: return DivActionArrayRemoveValueTemplate.b((String) obj);
            case 25: return DivActionSetVariable.a((String) obj);
            // Mode 26 (instance C) has no case here, so it reaches the default branch and must be
            // given a Double.
            case 27: return DivAnimation.e((Long) obj);
            case 28: return DivAnimationTemplate.e((Long) obj);
            // Covers modes 0 to 14, 26, 29 and any unlisted mode, all of which expect a Double.
            default: return DivAspectTemplate.b((Double) obj);
        }
    }

    @Override
    public final boolean isValid(List list) {
        // Mode 14 (instance q) uses the JsonParser list check; every other mode uses the menu-item
        // list check.
        switch (b) {
            case 14: return JsonParser.b(list);
            default: return DivActionTemplate.MenuItemTemplate.a(list);
        }
    }
}
