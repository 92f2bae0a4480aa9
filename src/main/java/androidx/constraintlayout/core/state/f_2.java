/*
 * Holds thirty shared f_2 instances whose int field b, 0 to 29, picks the branch in each switching
 * method. Several methods ignore b and behave the same for every instance. The apply path reads a
 * single count-like long from a cursor, and d reports the device form factor from package manager
 * features. Other methods forward to static parsers, validators, extractor sets and release hooks,
 * or build a tab height calculator.
 */
package androidx.constraintlayout.core.state;

import android.content.Context;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.view.ViewGroup;

import com.applovin.exoplayer2.ac_2;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.e.l_2;
import com.applovin.exoplayer2.j.i_2;
import com.yandex.div.internal.parser.JsonParser;
import com.yandex.div.internal.parser.JsonParserKt;
import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div.internal.widget.tabs.HeightCalculatorFactory;
import com.yandex.div.internal.widget.tabs.MaxCardHeightCalculator;
import com.yandex.div.internal.widget.tabs.ViewPagerFixedSizeLayout;
import com.yandex.div.json.TemplateParsingEnvironment;
import com.yandex.div2.BoolVariable;
import com.yandex.div2.DictVariable;
import com.yandex.div2.DivAbsoluteEdgeInsets;
import com.yandex.div2.DivAbsoluteEdgeInsetsTemplate;
import com.yandex.div2.DivAccessibility;
import com.yandex.div2.DivAccessibilityTemplate;
import com.yandex.div2.DivAction;
import com.yandex.div2.DivActionArrayRemoveValue;
import com.yandex.div2.DivActionFocusElementTemplate;
import com.yandex.div2.DivActionTemplate;
import com.yandex.div2.DivAnimation;
import com.yandex.div2.DivAnimationTemplate;
import com.yandex.div2.DivAspect;

import java.util.List;

import persistence.QRequest;

import com.google.android.datatransport.Encoding;

public final class f_2 implements Interpolator, com.applovin.exoplayer2.g_2.a_2, com.applovin.exoplayer2.l.h_2, com.applovin.exoplayer2.d.h_2.a_2, l_2, QRequest.Operation, versions.LibraryVersion.Extractor, com.monetization.ads.exo.drm.g_2.b_2, HeightCalculatorFactory, TemplateParsingEnvironment.TemplateFactory, ValueValidator, ListValidator {
    /**
     * Instances c through F hold variants 0 to 29 in declaration order; for example C is variant
     * 26.
     */
    public static final f_2 c = new f_2(0);
    public static final f_2 d = new f_2(1);
    public static final f_2 e = new f_2(2);
    public static final f_2 f = new f_2(3);
    public static final f_2 g = new f_2(4);
    public static final f_2 h = new f_2(5);
    public static final f_2 i = new f_2(6);
    public static final f_2 j = new f_2(7);
    public static final f_2 k = new f_2(8);
    public static final f_2 l = new f_2(9);
    public static final f_2 m = new f_2(10);
    public static final f_2 n = new f_2(11);
    public static final f_2 o = new f_2(12);
    public static final f_2 p = new f_2(13);
    public static final f_2 q = new f_2(14);
    public static final f_2 r = new f_2(15);
    public static final f_2 s = new f_2(16);
    public static final f_2 t = new f_2(17);
    public static final f_2 u = new f_2(18);
    public static final f_2 v = new f_2(19);
    public static final f_2 w = new f_2(20);
    public static final f_2 x = new f_2(21);
    public static final f_2 y = new f_2(22);
    public static final f_2 z = new f_2(23);
    public static final f_2 A = new f_2(24);
    public static final f_2 B = new f_2(25);
    public static final f_2 C = new f_2(26);
    public static final f_2 D = new f_2(27);
    public static final f_2 E = new f_2(28);
    public static final f_2 F = new f_2(29);

    // Selects which of the shared callbacks this instance performs.
    public final int b;

    /**
     * The variant is stored unchecked; values a method does not list take its default branch.
     */
    public f_2(int variant) {
        this.b = variant;
    }

    /**
     * Returns column 0 of the first row as a Long, or 0 when the cursor is empty, for every
     * variant. This differs from e_2 variant 7, which gives null on an empty cursor.
     */
    @Override // persistence.QRequest.Operation
    public final Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        Encoding encoding = QRequest.ENCODING;
        return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : Long.valueOf(0L);
    }

    /**
     * Features are checked in a fixed order, and the first match wins. A device reporting both
     * television and watch gives "tv". The embedded check only runs on API 26 or later, and no
     * match gives an empty string.
     */
    @Override // versions.LibraryVersion.Extractor
    public final String d(Object obj) {
        Context context = (Context) obj;
        int sdkInt = Build.VERSION.SDK_INT;
        return context.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv" : context.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch" : context.getPackageManager().hasSystemFeature("android.hardware.type.automotive") ? "auto" : sdkInt >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded") ? "embedded" : "";
    }

    /**
     * Casts the argument and calls hI on it, for every variant.
     */
    @Override // com.applovin.exoplayer2.l.h_2
    public final void accept(Object obj) {
        ((com.applovin.exoplayer2.d.g_2.a_2) obj).hI();
    }

    /**
     * Variants 5 and 6 get the e and h package extractor sets; every other variant gets l_2.b().
     */
    @Override // com.applovin.exoplayer2.e.l_2
    public final com.applovin.exoplayer2.e.h_2[] createExtractors() {
        switch (this.b) {
            case 5:
                return com.applovin.exoplayer2.e.e.d_2.a();
            case 6:
                return com.applovin.exoplayer2.e.h.c_2.a();
            default:
                return l_2.b();
        }
    }

    /**
     * Variants 1, 2 and 8 each use their own factory; any other variant restores through i_2.
     */
    @Override // com.applovin.exoplayer2.g_2.a_2
    public final com.applovin.exoplayer2.g_2 fromBundle(Bundle bundle) {
        switch (this.b) {
            case 1:
                return ac_2.a(bundle);
            case 2:
                return an.e_2.a(bundle);
            case 8:
                return com.applovin.exoplayer2.h.a.a_2.a(bundle);
            default:
                return i_2.a(bundle);
        }
    }

    /**
     * Builds a new MaxCardHeightCalculator on each call, passing the three arguments through,
     * whatever b is.
     */
    @Override // com.yandex.div.internal.widget.tabs.HeightCalculatorFactory
    public final ViewPagerFixedSizeLayout.HeightCalculator getCardHeightCalculator(ViewGroup container, HeightCalculatorFactory.MeasureTabHeightFn measureTabHeightFn, HeightCalculatorFactory.GetTabCountFn getTabCountFn) {
        return new MaxCardHeightCalculator(container, measureTabHeightFn, getTabCountFn);
    }

    /**
     * Looks up the "overshoot" easing curve on each call and narrows the double result to float.
     */
    @Override // androidx.constraintlayout.core.state.Interpolator
    public final float getInterpolation(float f1) {
        return (float) androidx.constraintlayout.core.motion.utils.Easing.getInterpolator("overshoot").get(f1);
    }

    /**
     * Variants 15 and 16 pass the value uncast. Variants 23 and 26 have no case here, and every
     * unlisted variant takes the default Double check, which throws ClassCastException for other
     * types.
     */
    @Override // com.yandex.div.internal.parser.ValueValidator
    public final boolean isValid(Object obj) {
        switch (this.b) {
            case 15:
                return JsonParser.c(obj);
            case 16:
                return JsonParserKt.b(obj);
            case 17:
                return BoolVariable.b((String) obj);
            case 18:
                return DictVariable.a((String) obj);
            case 19:
                return DivAbsoluteEdgeInsets.e((Long) obj);
            case 20:
                return DivAbsoluteEdgeInsetsTemplate.e((Long) obj);
            case 21:
                return DivAccessibility.f((String) obj);
            case 22:
                return DivAccessibilityTemplate.b((String) obj);
            case 24:
                return DivActionArrayRemoveValue.b((String) obj);
            case 25:
                return DivActionFocusElementTemplate.a((String) obj);
            case 27:
                return DivAnimation.c((Long) obj);
            default:
                return DivAspect.b((Double) obj);
        }
    }

    /**
     * Variants 23 and 26 have their own list checks; every other variant uses
     * DivAnimationTemplate.f.
     */
    @Override // com.yandex.div.internal.parser.ListValidator
    public final boolean isValid(List value) {
        switch (this.b) {
            case 23:
                return DivAction.MenuItem.b(value);
            case 26:
                return DivActionTemplate.d(value);
            default:
                return DivAnimationTemplate.f(value);
        }
    }

    /**
     * Variant 4 calls the h_2.a_2 release helper; every other variant calls the g_2.b_2 helper.
     */
    @Override // com.applovin.exoplayer2.d.h_2.a_2
    public final void release() {
        switch (this.b) {
            case 4:
                com.applovin.exoplayer2.d.h_2.a_2.a();
                return;
            default:
                com.monetization.ads.exo.drm.g_2.b_2.c();
                return;
        }
    }
}
