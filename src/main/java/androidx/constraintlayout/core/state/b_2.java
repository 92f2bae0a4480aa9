/*
 * Groups unrelated callbacks in one final class, and the final int b, set once in the constructor,
 * chooses a branch in accept, apply, createExtractors, fromBundle and both isValid overloads. The
 * thirty shared constants c through F hold modes 0 to 29 in declaration order. extract,
 * getInterpolation, onApplyWindowInsets and provideObjectInputStream ignore the mode, so they
 * behave the same for every instance. An instance keeps no other state.
 */
package androidx.constraintlayout.core.state;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.arch.core.util.Function;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.applovin.exoplayer2.aq;
import com.applovin.exoplayer2.e.l_2;
import com.tapjoy.TJActivity;
import com.yandex.div.core.DivViewConfig;
import com.yandex.div.internal.parser.JsonParser;
import com.yandex.div.internal.parser.JsonTemplateParser;
import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.BoolVariableTemplate;
import com.yandex.div2.DictVariable;
import com.yandex.div2.DivAbsoluteEdgeInsets;
import com.yandex.div2.DivAbsoluteEdgeInsetsTemplate;
import com.yandex.div2.DivAccessibility;
import com.yandex.div2.DivAccessibilityTemplate;
import com.yandex.div2.DivAction;
import com.yandex.div2.DivActionArrayRemoveValue;
import com.yandex.div2.DivActionSetVariable;
import com.yandex.div2.DivActionTemplate;
import com.yandex.div2.DivAnimation;
import com.yandex.div2.DivAnimationTemplate;
import com.yandex.div2.DivAspectTemplate;
import com.yandex.div2.DivBorder;
import com.yandex.mobile.ads.impl.in;

import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.List;

/**
 * Shared implementation of several small callbacks; {@link #b} selects which one an instance performs.
 */
public final class b_2 implements Interpolator, Function, com.applovin.exoplayer2.g_2.a_2,
        com.applovin.exoplayer2.l.h_2, l_2, com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor<Object>, in, OnApplyWindowInsetsListener,
        serialization.ObjectStreams.ObjectInputStreamProvider, DivViewConfig, ValueValidator, ListValidator {
    /**
     * Mode follows declaration order: c is 0, d is 1, f is 3, g is 4, h is 5, B is 25 and F is 29.
     */
    public static final b_2 c = new b_2(0);
    public static final b_2 d = new b_2(1);
    public static final b_2 e = new b_2(2);
    public static final b_2 f = new b_2(3);
    public static final b_2 g = new b_2(4);
    public static final b_2 h = new b_2(5);
    public static final b_2 i = new b_2(6);
    public static final b_2 j = new b_2(7);
    public static final b_2 k = new b_2(8);
    public static final b_2 l = new b_2(9);
    public static final b_2 m = new b_2(10);
    public static final b_2 n = new b_2(11);
    public static final b_2 o = new b_2(12);
    public static final b_2 p = new b_2(13);
    public static final b_2 q = new b_2(14);
    public static final b_2 r = new b_2(15);
    public static final b_2 s = new b_2(16);
    public static final b_2 t = new b_2(17);
    public static final b_2 u = new b_2(18);
    public static final b_2 v = new b_2(19);
    public static final b_2 w = new b_2(20);
    public static final b_2 x = new b_2(21);
    public static final b_2 y = new b_2(22);
    public static final b_2 z = new b_2(23);
    public static final b_2 A = new b_2(24);
    public static final b_2 B = new b_2(25);
    public static final b_2 C = new b_2(26);
    public static final b_2 D = new b_2(27);
    public static final b_2 E = new b_2(28);
    public static final b_2 F = new b_2(29);
    /**
     * Final selector read by each switch; it stays fixed for the life of the instance.
     */
    public final int b;

    @Override
    public final String extract(Object obj) {
        // The argument must be a Context; the lookup uses that context's own package name.
        Context context = (Context) obj;
        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        // A null installer name yields the empty string. Otherwise spaces and slashes become
        // underscores, so "a b/c" turns into "a_b_c".
        return installerPackageName != null ? installerPackageName.replace(' ', '_').replace('/', '_') : "";
    }

    /**
     * Modes outside those a switch names fall to its default branch, so an instance built with an
     * arbitrary value still responds.
     */
    public b_2(int mode) {
        b = mode;
    }

    @Override
    public final void accept(Object obj) {
        // Mode 4 (instance g) calls hG on one listener type; every other mode casts to a different
        // listener and calls c, so mixing up the argument type throws ClassCastException.
        switch (b) {
            case 4:
                ((com.applovin.exoplayer2.d.g_2.a_2) obj).hG();
                return;
            default:
                ((com.monetization.ads.exo.drm.f_2.a_2) obj).c();
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        // Mode 1 (instance d) reports whether the database is read-only; every other mode executes
        // the input statement and returns the autoboxed number of rows it changed.
        switch (b) {
            case 1: return ((SupportSQLiteDatabase) obj).isReadOnly();
            default: return ((SupportSQLiteStatement) obj).executeUpdateDelete();
        }
    }

    @Override
    public final com.applovin.exoplayer2.e.h_2[] createExtractors() {
        // Mode 5 (instance h) returns one extractor array; every other mode returns the other
        // factory's array.
        switch (b) {
            case 5: return com.applovin.exoplayer2.e.f.d_2.a();
            default: return com.applovin.exoplayer2.e.i.a_2.a();
        }
    }

    @Override
    public final com.applovin.exoplayer2.g_2 fromBundle(Bundle bundle) {
        // Mode 3 (instance f) restores its object with aq.a; all other modes use the nested
        // factory.
        switch (b) {
            case 3: return aq.a(bundle);
            default: return com.applovin.exoplayer2.h.a.a_2.a_3.a(bundle);
        }
    }

    @Override
    public final float getInterpolation(float input) {
        // Every instance uses this spline. Its ten control values rise to 1.0 at the midpoint, dip
        // to 0.8 and end at 1.0, and the double result is narrowed to float.
        return (float) androidx.constraintlayout.core.motion.utils.Easing.getInterpolator("spline(0.0, 0.2, 0.4, 0.6, 0.8 ,1.0, 0.8, 1.0, 0.9, 1.0)").get(input);
    }

    @Override
    public final boolean isValid(Object obj) {
        // Each case casts to the type its validator takes, so the value must match: String for
        // modes 14 to 17 and 20 to 24, Long for 18, 19 and 27, and Double for 28.
        switch (b) {
            case 14: return JsonParser.a((String) obj);
            case 15: return JsonTemplateParser.a((String) obj);
            case 16: return BoolVariableTemplate.b((String) obj);
            case 17: return DictVariable.b((String) obj);
            case 18: return DivAbsoluteEdgeInsets.c((Long) obj);
            case 19: return DivAbsoluteEdgeInsetsTemplate.h((Long) obj);
            case 20: return DivAccessibility.b((String) obj);
            case 21: return DivAccessibilityTemplate.f((String) obj);
            case 22: return DivAction.MenuItem.c((String) obj);
            case 23: return DivActionArrayRemoveValue.a((String) obj);
            case 24: return DivActionSetVariable.b((String) obj);
            case 27: return DivAnimationTemplate.c((Long) obj);
            // Mode 28 (instance E) is the only case here that takes a Double.
            case 28: return DivAspectTemplate.a((Double) obj);
            // Covers modes 0 to 13, 25, 26, 29 and any unlisted mode, each checked as a Long.
            default: return DivBorder.a((Long) obj);
        }
    }

    @Override
    public final boolean isValid(List list) {
        // Mode 25 (instance B) uses the action-template list check; every other mode uses the
        // animation list check.
        switch (b) {
            case 25: return DivActionTemplate.b(list);
            default: return DivAnimation.a(list);
        }
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        // Ignores the mode and returns whatever insets the static handler gives back for this
        // view.
        return TJActivity.a(view, windowInsets);
    }

    @Override
    public final ObjectInputStream provideObjectInputStream(InputStream inputStream) {
        // Every instance delegates to the same stream factory, passing the input stream unchanged.
        return serialization.ObjectStreams.createObjectInputStream(inputStream);
    }
}
