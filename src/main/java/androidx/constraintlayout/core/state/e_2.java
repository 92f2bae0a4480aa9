/*
 * Holds thirty shared e_2 instances whose int field b, from 0 to 29, chooses the behaviour of each
 * switching method. Methods without a switch, or whose switch has no case for b, run one fixed
 * path. The apply path covers three cursor-related steps: rethrowing a failed database open,
 * reading one long, and joining the rows' blob chunks into one byte array. The remaining methods
 * pick static parsers, validators, extractor sets, an easing curve or a tab height calculator.
 */
package androidx.constraintlayout.core.state;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.os.Bundle;
import android.view.ViewGroup;

import com.applovin.exoplayer2.ab_2;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.e.l_2;
import com.yandex.div.internal.AssertionErrorHandler;
import com.yandex.div.internal.parser.JsonParserKt;
import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div.internal.widget.tabs.DynamicCardHeightCalculator;
import com.yandex.div.internal.widget.tabs.HeightCalculatorFactory;
import com.yandex.div.internal.widget.tabs.ViewPagerFixedSizeLayout;
import com.yandex.div2.BoolVariable;
import com.yandex.div2.ColorVariableTemplate;
import com.yandex.div2.DivAbsoluteEdgeInsets;
import com.yandex.div2.DivAbsoluteEdgeInsetsTemplate;
import com.yandex.div2.DivAccessibility;
import com.yandex.div2.DivAccessibilityTemplate;
import com.yandex.div2.DivAction;
import com.yandex.div2.DivActionArrayInsertValueTemplate;
import com.yandex.div2.DivActionFocusElementTemplate;
import com.yandex.div2.DivActionTemplate;
import com.yandex.div2.DivAnimation;
import com.yandex.div2.DivAnimationTemplate;
import com.yandex.div2.DivAspect;
import com.yandex.div2.DivBlurTemplate;
import com.yandex.div2.DivChangeBoundsTransition;
import com.yandex.div2.DivChangeSetTransitionTemplate;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

import java.util.ArrayList;
import java.util.List;

import persistence.QRequest;

import com.google.android.datatransport.Encoding;

public final class e_2 implements Interpolator, com.applovin.exoplayer2.g_2.a_2, l_2, QRequest.Operation, versions.LibraryVersion.Extractor, HeightCalculatorFactory, AssertionErrorHandler, ValueValidator, ListValidator {
    /**
     * Instances c through F hold variants 0 to 29 in declaration order; for example k is variant
     * 8.
     */
    public static final e_2 c = new e_2(0);
    public static final e_2 d = new e_2(1);
    public static final e_2 e = new e_2(2);
    public static final e_2 f = new e_2(3);
    public static final e_2 g = new e_2(4);
    public static final e_2 h = new e_2(5);
    public static final e_2 i = new e_2(6);
    public static final e_2 j = new e_2(7);
    public static final e_2 k = new e_2(8);
    public static final e_2 l = new e_2(9);
    public static final e_2 m = new e_2(10);
    public static final e_2 n = new e_2(11);
    public static final e_2 o = new e_2(12);
    public static final e_2 p = new e_2(13);
    public static final e_2 q = new e_2(14);
    public static final e_2 r = new e_2(15);
    public static final e_2 s = new e_2(16);
    public static final e_2 t = new e_2(17);
    public static final e_2 u = new e_2(18);
    public static final e_2 v = new e_2(19);
    public static final e_2 w = new e_2(20);
    public static final e_2 x = new e_2(21);
    public static final e_2 y = new e_2(22);
    public static final e_2 z = new e_2(23);
    public static final e_2 A = new e_2(24);
    public static final e_2 B = new e_2(25);
    public static final e_2 C = new e_2(26);
    public static final e_2 D = new e_2(27);
    public static final e_2 E = new e_2(28);
    public static final e_2 F = new e_2(29);

    // Selects which of the shared callbacks this instance performs.
    public final int b;

    /**
     * The variant is stored without a range check, so unknown values reach each method's default
     * branch.
     */
    public e_2(int variant) {
        this.b = variant;
    }

    /**
     * Variant 6 never returns, variant 7 gives a nullable Long, and every other variant returns a
     * concatenated byte array.
     */
    @Override // persistence.QRequest.Operation
    public final Object apply(Object obj) {
        switch (this.b) {
            case 6: {
                // The incoming Throwable becomes the cause of the SynchronizationException, so the
                // original failure stays on its stack trace.
                Throwable throwable = (Throwable) obj;
                Encoding encoding = QRequest.ENCODING;
                throw new SynchronizationException("Timed out while trying to open db.", throwable);
            }
            case 7: {
                Cursor cursor = (Cursor) obj;
                Encoding encoding = QRequest.ENCODING;
                // Reads column 0 of the first row only and returns null when there is no row; any
                // later rows are left unread.
                return !cursor.moveToNext() ? null : Long.valueOf(cursor.getLong(0));
            }
            default: {
                Cursor cursor = (Cursor) obj;
                Encoding encoding = QRequest.ENCODING;
                // Collects each row's column 0 blob first, because the result array can only be
                // sized once all lengths are summed in total.
                ArrayList arrayList = new ArrayList();
                int total = 0;
                while (cursor.moveToNext()) {
                    byte[] blob = cursor.getBlob(0);
                    arrayList.add(blob);
                    total += blob.length;
                }
                // Concatenate all blob chunks in row order.
                byte[] result = new byte[total];
                // offset marks where the next chunk starts. For chunks of 3 and 5 bytes, total is
                // 8: the first fills indexes 0 to 2 and the second fills 3 to 7. An empty cursor
                // gives a zero-length array.
                int offset = 0;
                for (int index = 0; index < arrayList.size(); index++) {
                    byte[] chunk = (byte[]) arrayList.get(index);
                    System.arraycopy(chunk, 0, result, offset, chunk.length);
                    offset += chunk.length;
                }
                return result;
            }
        }
    }

    /**
     * Returns the minimum SDK as decimal text, for example 21 becomes "21", or an empty string
     * when there is no ApplicationInfo.
     */
    @Override // versions.LibraryVersion.Extractor
    public final String d(Object obj) {
        Context context = (Context) obj;
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        return applicationInfo != null ? String.valueOf(applicationInfo.minSdkVersion) : "";
    }

    /**
     * Variant 3 yields the c package's extractors; all others yield the j package's.
     */
    @Override // com.applovin.exoplayer2.e.l_2
    public final com.applovin.exoplayer2.e.h_2[] createExtractors() {
        switch (this.b) {
            case 3:
                return com.applovin.exoplayer2.e.c.b_2.a();
            default:
                return com.applovin.exoplayer2.e.j.a_2.a();
        }
    }

    /**
     * Variants 1 and 2 restore objects through ab_2 and an factories; every other variant uses
     * c_2.e_2.
     */
    @Override // com.applovin.exoplayer2.g_2.a_2
    public final com.applovin.exoplayer2.g_2 fromBundle(Bundle bundle) {
        switch (this.b) {
            case 1:
                return ab_2.e_2.a(bundle);
            case 2:
                return an.a_2.a(bundle);
            default:
                return com.applovin.exoplayer2.j.c_2.e_2.a(bundle);
        }
    }

    /**
     * Makes a new DynamicCardHeightCalculator on each call with the three arguments passed through
     * unchanged, regardless of b.
     */
    @Override // com.yandex.div.internal.widget.tabs.HeightCalculatorFactory
    public final ViewPagerFixedSizeLayout.HeightCalculator getCardHeightCalculator(ViewGroup container, HeightCalculatorFactory.MeasureTabHeightFn measureTabHeightFn, HeightCalculatorFactory.GetTabCountFn getTabCountFn) {
        return new DynamicCardHeightCalculator(container, measureTabHeightFn, getTabCountFn);
    }

    /**
     * Looks up the "accelerate" easing curve on each call and narrows the double it returns to
     * float.
     */
    @Override // androidx.constraintlayout.core.state.Interpolator
    public final float getInterpolation(float f1) {
        return (float) androidx.constraintlayout.core.motion.utils.Easing.getInterpolator("accelerate").get(f1);
    }

    /**
     * Variant 13 hands over the value uncast, and variant 26 expects a Double. Variants 20 and 25
     * have no case here and fall to the default branch, which casts to Long.
     */
    @Override // com.yandex.div.internal.parser.ValueValidator
    public final boolean isValid(Object obj) {
        switch (this.b) {
            case 13:
                return JsonParserKt.a(obj);
            case 14:
                return BoolVariable.a((String) obj);
            case 15:
                return ColorVariableTemplate.a((String) obj);
            case 16:
                return DivAbsoluteEdgeInsets.a((Long) obj);
            case 17:
                return DivAbsoluteEdgeInsetsTemplate.f((Long) obj);
            case 18:
                return DivAccessibility.a((String) obj);
            case 19:
                return DivAccessibilityTemplate.a((String) obj);
            case 21:
                return DivActionArrayInsertValueTemplate.a((String) obj);
            case 22:
                return DivActionFocusElementTemplate.b((String) obj);
            case 23:
                return DivActionTemplate.c((String) obj);
            case 24:
                return DivAnimation.d((Long) obj);
            case 26:
                return DivAspect.a((Double) obj);
            case 27:
                return DivBlurTemplate.a((Long) obj);
            default:
                return DivChangeBoundsTransition.a((Long) obj);
        }
    }

    /**
     * Only variants 20 and 25 have a list check of their own; any other variant runs the
     * change-set transition check.
     */
    @Override // com.yandex.div.internal.parser.ListValidator
    public final boolean isValid(List value) {
        switch (this.b) {
            case 20:
                return DivAction.a(value);
            case 25:
                return DivAnimationTemplate.a(value);
            default:
                return DivChangeSetTransitionTemplate.a(value);
        }
    }
}
