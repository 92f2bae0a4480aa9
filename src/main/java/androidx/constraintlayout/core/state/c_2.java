/*
 * Gathers unrelated callbacks into one final class whose final int b, fixed at construction,
 * chooses a branch in accept, createExtractors, fromBundle and both isValid overloads. The thirty
 * shared constants c through F hold modes 0 to 29 in order, with the one for mode 19 named v_2.
 * processRegistrar, apply and getInterpolation ignore the mode and act the same for every
 * instance. Apart from the mode, an instance keeps no state.
 */
package androidx.constraintlayout.core.state;

import android.os.Bundle;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.applovin.exoplayer2.aj;
import com.applovin.exoplayer2.ba_2;
import com.applovin.exoplayer2.e.l_2;
import com.applovin.exoplayer2.h.ac_2;
import com.applovin.exoplayer2.o_2;
import com.applovin.exoplayer2.v;
import com.google.firebase.components.ComponentRegistrar;
import com.yandex.div.internal.parser.JsonTopologicalSorting;
import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.ArrayVariable;
import com.yandex.div2.ColorVariable;
import com.yandex.div2.DictVariableTemplate;
import com.yandex.div2.DivAbsoluteEdgeInsets;
import com.yandex.div2.DivAbsoluteEdgeInsetsTemplate;
import com.yandex.div2.DivAccessibility;
import com.yandex.div2.DivAccessibilityTemplate;
import com.yandex.div2.DivActionArrayInsertValue;
import com.yandex.div2.DivActionArrayRemoveValueTemplate;
import com.yandex.div2.DivActionSetVariableTemplate;
import com.yandex.div2.DivActionTemplate;
import com.yandex.div2.DivAnimation;
import com.yandex.div2.DivAppearanceSetTransition;
import com.yandex.div2.DivBlur;
import com.yandex.div2.DivBorderTemplate;
import com.yandex.div2.DivChangeBoundsTransitionTemplate;
import com.yandex.mobile.ads.impl.in;

import java.util.List;

/**
 * Shared implementation of several small callbacks; {@link #b} selects which one an instance performs.
 */
public final class c_2 implements Interpolator, Function, com.applovin.exoplayer2.g_2.a_2,
        com.applovin.exoplayer2.l.h_2, l_2, com.google.firebase.components.ComponentRegistrarProcessor, in, ValueValidator, ListValidator {
    /**
     * Declaration order sets the mode: c is 0, e is 2, g is 4, j is 7, k is 8, r is 15 and A is
     * 24.
     */
    public static final c_2 c = new c_2(0);
    public static final c_2 d = new c_2(1);
    public static final c_2 e = new c_2(2);
    public static final c_2 f = new c_2(3);
    public static final c_2 g = new c_2(4);
    public static final c_2 h = new c_2(5);
    public static final c_2 i = new c_2(6);
    public static final c_2 j = new c_2(7);
    public static final c_2 k = new c_2(8);
    public static final c_2 l = new c_2(9);
    public static final c_2 m = new c_2(10);
    public static final c_2 n = new c_2(11);
    public static final c_2 o = new c_2(12);
    public static final c_2 p = new c_2(13);
    public static final c_2 q = new c_2(14);
    public static final c_2 r = new c_2(15);
    public static final c_2 s = new c_2(16);
    public static final c_2 t = new c_2(17);
    public static final c_2 u = new c_2(18);
    public static final c_2 v_2 = new c_2(19);
    public static final c_2 w = new c_2(20);
    public static final c_2 x = new c_2(21);
    public static final c_2 y = new c_2(22);
    public static final c_2 z = new c_2(23);
    public static final c_2 A = new c_2(24);
    public static final c_2 B = new c_2(25);
    public static final c_2 C = new c_2(26);
    public static final c_2 D = new c_2(27);
    public static final c_2 E = new c_2(28);
    public static final c_2 F = new c_2(29);
    /**
     * Final selector read by every switch; an instance's behaviour cannot change after
     * construction.
     */
    public final int b;

    public c_2(int mode) {
        b = mode;
    }

    /**
     * Returns the registrar's component list directly, with no filtering, for every mode.
     */
    @Override
    public final List processRegistrar(ComponentRegistrar registrar) {
        return registrar.getComponents();
    }

    @Override
    public final void accept(Object obj) {
        // Mode 4 (instance g) calls hH on one listener type; every other mode casts to another
        // listener and calls a, so the wrong argument type throws ClassCastException.
        switch (b) {
            case 4:
                ((com.applovin.exoplayer2.d.g_2.a_2) obj).hH();
                return;
            default:
                ((com.monetization.ads.exo.drm.f_2.a_2) obj).a();
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        // Every mode runs the integrity check; the input must be a SupportSQLiteDatabase, and the
        // boolean comes back autoboxed.
        return ((SupportSQLiteDatabase) obj).isDatabaseIntegrityOk();
    }

    @Override
    public final com.applovin.exoplayer2.e.h_2[] createExtractors() {
        // Mode 5 (instance h) returns one extractor array; every other mode returns the other
        // factory's array.
        switch (b) {
            case 5: return com.applovin.exoplayer2.e.a.a_2.a();
            default: return com.applovin.exoplayer2.e.i.c_2.a();
        }
    }

    @Override
    public final com.applovin.exoplayer2.g_2 fromBundle(Bundle bundle) {
        // Modes 2, 3, 7 and 8 (instances e, f, j and k) each have their own deserializer; any
        // other mode uses v.a.
        switch (b) {
            case 2: return aj.b(bundle);
            case 3: return ba_2.a(bundle);
            case 7: return ac_2.a(bundle);
            case 8: return o_2.b(bundle);
            default: return v.a(bundle);
        }
    }

    @Override
    public final float getInterpolation(float input) {
        // Every instance follows the named decelerate curve, and the double result is narrowed to
        // float.
        return (float) androidx.constraintlayout.core.motion.utils.Easing.getInterpolator("decelerate").get(input);
    }

    @Override
    public final boolean isValid(Object obj) {
        // Each case casts to the type its validator takes, so a String must go to modes 13 to 16
        // and 19 to 23, and a Long to the rest.
        switch (b) {
            case 13: return JsonTopologicalSorting.a((String) obj);
            case 14: return ArrayVariable.b((String) obj);
            case 15: return ColorVariable.a((String) obj);
            case 16: return DictVariableTemplate.b((String) obj);
            case 17: return DivAbsoluteEdgeInsets.b((Long) obj);
            case 18: return DivAbsoluteEdgeInsetsTemplate.d((Long) obj);
            case 19: return DivAccessibility.c((String) obj);
            case 20: return DivAccessibilityTemplate.d((String) obj);
            case 21: return DivActionArrayInsertValue.b((String) obj);
            case 22: return DivActionArrayRemoveValueTemplate.a((String) obj);
            case 23: return DivActionSetVariableTemplate.a((String) obj);
            // Mode 25 (instance B) checks a Long; mode 24 has no case here, so it falls to the
            // default Long check.
            case 25: return DivAnimation.b((Long) obj);
            case 27: return DivBlur.a((Long) obj);
            case 28: return DivBorderTemplate.a((Long) obj);
            // Covers modes 0 to 12, 24, 26, 29 and any unlisted mode, each expecting a Long.
            default: return DivChangeBoundsTransitionTemplate.c((Long) obj);
        }
    }

    @Override
    public final boolean isValid(List list) {
        // Mode 24 (instance A) uses the menu-item list check; every other mode uses the
        // transition-set list check.
        switch (b) {
            case 24: return DivActionTemplate.MenuItemTemplate.d(list);
            default: return DivAppearanceSetTransition.a(list);
        }
    }
}
