/*
 * Holds thirty shared instances of d_2, each fixed to an int variant from 0 to 29 in field b, and
 * lets one object serve many callback interfaces. Methods that switch on b pick a database step or
 * a static helper for that variant, and variants with no case fall to the default branch. The
 * other methods ignore b and behave the same for every instance. The apply path reads SQLite
 * databases, statements and cursors; variant 11 turns cursor rows into a list of TransportContext
 * values.
 */
package androidx.constraintlayout.core.state;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Base64;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.android.datatransport.runtime.util.PriorityMapping;

import com.applovin.exoplayer2.e.i.w_2;
import com.applovin.exoplayer2.e.l_2;
import com.unity3d.services.core.webview.bridge.IInvocationCallbackInvoker;
import com.unity3d.services.core.webview.bridge.Invocation;
import com.unity3d.services.core.webview.bridge.SharedInstances;
import com.yandex.div.core.DivPreloader;
import com.yandex.div.histogram.HistogramFilter;
import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.ArrayVariableTemplate;
import com.yandex.div2.ColorVariableTemplate;
import com.yandex.div2.DivAbsoluteEdgeInsets;
import com.yandex.div2.DivAbsoluteEdgeInsetsTemplate;
import com.yandex.div2.DivAccessibilityTemplate;
import com.yandex.div2.DivAction;
import com.yandex.div2.DivActionArrayInsertValueTemplate;
import com.yandex.div2.DivActionFocusElement;
import com.yandex.div2.DivActionTemplate;
import com.yandex.div2.DivAnimationTemplate;
import com.yandex.div2.DivAppearanceSetTransitionTemplate;

import com.google.android.datatransport.runtime.TransportContext;

import java.util.ArrayList;
import java.util.List;

import persistence.QRequest;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Priority;

public final class d_2 implements Interpolator, Function, mapping.Mappers.Mapper, com.applovin.exoplayer2.g_2.a_2, l_2, com.applovin.exoplayer2.g.e.g_2.a_2, QRequest.Operation, versions.LibraryVersion.Extractor, IInvocationCallbackInvoker, DivPreloader.Callback, HistogramFilter, ValueValidator, ListValidator {
    /**
     * Instances c through F hold variants 0 to 29 in declaration order, so for example A is
     * variant 24 and F is variant 29.
     */
    public static final d_2 c = new d_2(0);
    public static final d_2 d = new d_2(1);
    public static final d_2 e = new d_2(2);
    public static final d_2 f = new d_2(3);
    public static final d_2 g = new d_2(4);
    public static final d_2 h = new d_2(5);
    public static final d_2 i = new d_2(6);
    public static final d_2 j = new d_2(7);
    public static final d_2 k = new d_2(8);
    public static final d_2 l = new d_2(9);
    public static final d_2 m = new d_2(10);
    public static final d_2 n = new d_2(11);
    public static final d_2 o = new d_2(12);
    public static final d_2 p = new d_2(13);
    public static final d_2 q = new d_2(14);
    public static final d_2 r = new d_2(15);
    public static final d_2 s = new d_2(16);
    public static final d_2 t = new d_2(17);
    public static final d_2 u = new d_2(18);
    public static final d_2 v = new d_2(19);
    public static final d_2 w = new d_2(20);
    public static final d_2 x = new d_2(21);
    public static final d_2 y = new d_2(22);
    public static final d_2 z = new d_2(23);
    public static final d_2 A = new d_2(24);
    public static final d_2 B = new d_2(25);
    public static final d_2 C = new d_2(26);
    public static final d_2 D = new d_2(27);
    public static final d_2 E = new d_2(28);
    public static final d_2 F = new d_2(29);

    // Selects which of the shared callbacks this instance performs.
    public final int b;

    /**
     * Any int is accepted without a check; a value with no matching case in a method runs that
     * method's default branch.
     */
    public d_2(int variant) {
        this.b = variant;
    }

    /**
     * The argument is cast to the type the variant expects, so a mismatched object throws
     * ClassCastException. Variants 1 and 2 return a boxed Boolean and variant 3 returns a boxed
     * Long. All other variants, 0 included, take the default branch.
     */
    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        switch (this.b) {
            case 1:
                return ((SupportSQLiteDatabase) obj).inTransaction();
            case 2:
                return ((SupportSQLiteDatabase) obj).yieldIfContendedSafely();
            case 3:
                return ((SupportSQLiteStatement) obj).simpleQueryForLong();
            case 11: {
                // Only columns 1 to 3 are read, and rows become list entries in cursor order; an
                // empty cursor yields an empty list.
                Cursor cursor = (Cursor) obj;
                Encoding encoding = QRequest.ENCODING;
                ArrayList arrayList = new ArrayList();
                while (cursor.moveToNext()) {
                    TransportContext.Builder builder = TransportContext.builder();
                    builder.setBackendName(cursor.getString(1));
                    // The stored priority is an int column and is turned back into a Priority
                    // value here.
                    Priority priority = PriorityMapping.valueOf(cursor.getInt(2));
                    builder.setPriority(priority);
                    String string = cursor.getString(3);
                    // A null column 3 leaves extras null. Otherwise the text is Base64-decoded
                    // with flags 0, and malformed text makes Base64.decode throw
                    // IllegalArgumentException.
                    builder.setExtras(string == null ? null : Base64.decode(string, 0));
                    arrayList.add(builder.build());
                }
                return arrayList;
            }
            default:
                // Advances the cursor once and reports whether a row was there, so an empty cursor
                // gives false.
                return ((Cursor) obj).moveToNext();
        }
    }

    /**
     * Returns the target SDK as decimal text, for example 33 becomes "33", or an empty string when
     * getApplicationInfo returns null. The result is the same for every variant.
     */
    @Override // versions.LibraryVersion.Extractor
    public final String d(Object obj) {
        Context context = (Context) obj;
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
    }

    /**
     * Only variants 6 and 7 have their own extractor sets; every other variant, 0 included, gets
     * the w_2 set.
     */
    @Override // com.applovin.exoplayer2.e.l_2
    public final com.applovin.exoplayer2.e.h_2[] createExtractors() {
        switch (this.b) {
            case 6:
                return com.applovin.exoplayer2.e.b.b_2.a();
            case 7:
                return com.applovin.exoplayer2.e.g.g_2.a();
            default:
                return w_2.a();
        }
    }

    /**
     * Passes the five ints through unchanged and returns the helper's result as is, for every
     * variant.
     */
    @Override // com.applovin.exoplayer2.g.e.g_2.a_2
    public final boolean evaluate(int i, int i1, int i2, int i3, int i4) {
        return com.applovin.exoplayer2.g.e.g_2.d(i, i1, i2, i3, i4);
    }

    @Override // com.yandex.div.core.DivPreloader.Callback
    public final void finish(boolean z) {
        DivPreloader.a(z);
    }

    /**
     * Variant 5 rebuilds its object through d_2.a; every other variant uses c_3.b.
     */
    @Override // com.applovin.exoplayer2.g_2.a_2
    public final com.applovin.exoplayer2.g_2 fromBundle(Bundle bundle) {
        switch (this.b) {
            case 5:
                return com.applovin.exoplayer2.b.d_2.a(bundle);
            default:
                return com.applovin.exoplayer2.j.c_2.c_3.b(bundle);
        }
    }

    /**
     * Looks up the "standard" easing curve on each call and narrows its double result to float,
     * whatever b is.
     */
    @Override // androidx.constraintlayout.core.state.Interpolator
    public final float getInterpolation(float f1) {
        return (float) androidx.constraintlayout.core.motion.utils.Easing.getInterpolator("standard").get(f1);
    }

    @Override // com.unity3d.services.core.webview.bridge.IInvocationCallbackInvoker
    public final void invokeCallback(Invocation invocation) {
        SharedInstances.a(invocation);
    }

    /**
     * Variants 17 to 27 each cast the value to the String or Long type their check needs. Every
     * other variant runs the default Long check, so a non-Long value there throws
     * ClassCastException.
     */
    @Override // com.yandex.div.internal.parser.ValueValidator
    public final boolean isValid(Object obj) {
        switch (this.b) {
            case 17:
                return ArrayVariableTemplate.a((String) obj);
            case 18:
                return ColorVariableTemplate.b((String) obj);
            case 19:
                return DivAbsoluteEdgeInsets.f((Long) obj);
            case 20:
                return DivAbsoluteEdgeInsetsTemplate.g((Long) obj);
            case 21:
                return DivAbsoluteEdgeInsetsTemplate.a((Long) obj);
            case 22:
                return DivAccessibilityTemplate.c((String) obj);
            case 23:
                return DivAction.c((String) obj);
            case 24:
                return DivActionArrayInsertValueTemplate.b((String) obj);
            case 25:
                return DivActionFocusElement.a((String) obj);
            case 26:
                return DivActionTemplate.a((String) obj);
            case 27:
                return DivActionTemplate.MenuItemTemplate.c((String) obj);
            default:
                return DivAnimationTemplate.d((Long) obj);
        }
    }

    /**
     * This List overload ignores b and gives one result for every instance.
     */
    @Override // com.yandex.div.internal.parser.ListValidator
    public final boolean isValid(List value) {
        return DivAppearanceSetTransitionTemplate.a(value);
    }

    /**
     * The histogram name is forwarded unchanged, and the helper's answer is returned as is.
     */
    @Override // com.yandex.div.histogram.HistogramFilter
    public final boolean report(String str) {
        return HistogramFilter.Companion.a(str);
    }
}
