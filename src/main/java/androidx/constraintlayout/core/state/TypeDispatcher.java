/*
 * Provides shared, stateless callback objects for many interfaces, and an integer kind picks the
 * behavior. Thirty preset instances, kinds 0 through 29, are created once as constants. Methods
 * that switch on kind give some kinds their own branch and send every other kind to a default
 * branch, while the remaining methods ignore kind entirely. The callbacks cover a database query,
 * extractor and bundle factories, interpolation and value and list validators. They also forward
 * tokens, app set ids and histogram names to static helpers.
 */
package androidx.constraintlayout.core.state;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import com.applovin.exoplayer2.ab_2;
import com.applovin.exoplayer2.ak;
import com.applovin.exoplayer2.az;
import com.applovin.exoplayer2.ba_2;
import com.applovin.exoplayer2.e.l_2;
import com.applovin.exoplayer2.h.ad_2;
import com.applovin.exoplayer2.l.m_2;
import com.applovin.exoplayer2.l.p_2;
import com.applovin.exoplayer2.x;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.OnSuccessListener;
import com.inmobi.media.v0_2;
import com.unity3d.services.ads.token.INativeTokenGeneratorListener;
import com.unity3d.services.ads.token.InMemoryTokenStorage;
import com.yandex.div.histogram.HistogramFilter;
import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.ArrayVariableTemplate;
import com.yandex.div2.ColorVariable;
import com.yandex.div2.DivAbsoluteEdgeInsets;
import com.yandex.div2.DivAbsoluteEdgeInsetsTemplate;
import com.yandex.div2.DivAccessibility;
import com.yandex.div2.DivAction;
import com.yandex.div2.DivActionArrayInsertValue;
import com.yandex.div2.DivActionFocusElement;
import com.yandex.div2.DivActionSetVariableTemplate;
import com.yandex.div2.DivActionTemplate;
import com.yandex.div2.DivAnimationTemplate;
import com.yandex.div2.DivAppearanceSetTransitionTemplate;
import com.yandex.div2.DivBlur;

import java.util.List;

import k2.q_2;

public final class TypeDispatcher implements Interpolator, p_2.b_2, com.applovin.exoplayer2.g_2.a_2, l_2, q_2.a_2, OnSuccessListener, INativeTokenGeneratorListener, HistogramFilter, ValueValidator, ListValidator {
   /**
    * Each constant carries only its kind, so one instance can be handed to any number of callers;
    * kinds outside 0 to 29 come only from the public constructor.
    */
   public static final TypeDispatcher VARIANT_0 = new TypeDispatcher(0);
   public static final TypeDispatcher VARIANT_1 = new TypeDispatcher(1);
   public static final TypeDispatcher VARIANT_2 = new TypeDispatcher(2);
   public static final TypeDispatcher VARIANT_3 = new TypeDispatcher(3);
   public static final TypeDispatcher VARIANT_4 = new TypeDispatcher(4);
   public static final TypeDispatcher VARIANT_5 = new TypeDispatcher(5);
   public static final TypeDispatcher VARIANT_6 = new TypeDispatcher(6);
   public static final TypeDispatcher VARIANT_7 = new TypeDispatcher(7);
   public static final TypeDispatcher VARIANT_8 = new TypeDispatcher(8);
   public static final TypeDispatcher VARIANT_9 = new TypeDispatcher(9);
   public static final TypeDispatcher VARIANT_10 = new TypeDispatcher(10);
   public static final TypeDispatcher VARIANT_11 = new TypeDispatcher(11);
   public static final TypeDispatcher VARIANT_12 = new TypeDispatcher(12);
   public static final TypeDispatcher VARIANT_13 = new TypeDispatcher(13);
   public static final TypeDispatcher VARIANT_14 = new TypeDispatcher(14);
   public static final TypeDispatcher VARIANT_15 = new TypeDispatcher(15);
   public static final TypeDispatcher VARIANT_16 = new TypeDispatcher(16);
   public static final TypeDispatcher VARIANT_17 = new TypeDispatcher(17);
   public static final TypeDispatcher VARIANT_18 = new TypeDispatcher(18);
   public static final TypeDispatcher VARIANT_19 = new TypeDispatcher(19);
   public static final TypeDispatcher VARIANT_20 = new TypeDispatcher(20);
   public static final TypeDispatcher VARIANT_21 = new TypeDispatcher(21);
   public static final TypeDispatcher VARIANT_22 = new TypeDispatcher(22);
   public static final TypeDispatcher VARIANT_23 = new TypeDispatcher(23);
   public static final TypeDispatcher VARIANT_24 = new TypeDispatcher(24);
   public static final TypeDispatcher VARIANT_25 = new TypeDispatcher(25);
   public static final TypeDispatcher VARIANT_26 = new TypeDispatcher(26);
   public static final TypeDispatcher VARIANT_27 = new TypeDispatcher(27);
   public static final TypeDispatcher VARIANT_28 = new TypeDispatcher(28);
   public static final TypeDispatcher VARIANT_29 = new TypeDispatcher(29);
   /**
    * Read only by createExtractors, fromBundle and isValid(Object); the other methods never
    * consult it.
    */
   public final int kind;

   public TypeDispatcher(int kind) {
      this.kind = kind;
   }

   /**
    * Ignores kind and lists each transport context that has at least one event; DISTINCT removes
    * the duplicates the join with events would produce, and q_2.o maps the cursor rows using
    * JsInjectCallback.n.
    */
   @Override
   public final Object apply(Object data) {
      SQLiteDatabase database = (SQLiteDatabase)data;
      a2.b_2 storeConstant = q_2.g;
      // An empty selection-args array is passed because the query has no placeholders.
      return (List)q_2.o(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), JsInjectCallback.n);
   }

   /**
    * Kind 6 gets one extractor set, and every other kind gets the other.
    */
   @Override
   public final com.applovin.exoplayer2.e.h_2[] createExtractors() {
      switch (this.kind) {
         case 6:
            return com.applovin.exoplayer2.e.g.e_2.a();
         default:
            return com.applovin.exoplayer2.e.i.e_2.a();
      }
   }

   /**
    * Kinds 2, 3, 4, 5, 8, 9 and 10 each rebuild a different type from the bundle, and any other
    * kind falls back to x.b; for example, VARIANT_3 constructs an ak directly from the bundle.
    */
   @Override
   public final com.applovin.exoplayer2.g_2 fromBundle(Bundle bundle) {
      switch (this.kind) {
         case 2:
            return ab_2.a(bundle);
         case 3:
            return new ak(bundle);
         case 4:
            return az.b(bundle);
         case 5:
            return ba_2.a_2.a(bundle);
         case 8:
            return ad_2.a(bundle);
         case 9:
            return com.applovin.exoplayer2.m.b_2.a(bundle);
         case 10:
            return com.applovin.exoplayer2.p_2.b(bundle);
         default:
            return x.b(bundle);
      }
   }

   /**
    * Uses the linear curve whatever the kind; the curve is looked up by name on each call and the
    * double result narrowed to float.
    */
   @Override
   public final float getInterpolation(float fraction) {
      return (float) androidx.constraintlayout.core.motion.utils.Easing.getInterpolator("linear").get(fraction);
   }

   /**
    * Ignores kind and passes the listener and flags straight to a static helper.
    */
   @Override
   public final void invoke(Object listener, m_2 flags) {
      com.applovin.exoplayer2.callback.a_2.i0((com.applovin.exoplayer2.callback.b_2)listener, flags);
   }

   /**
    * Kinds 16, 17 and 21 to 26 check String values, and kinds 18 to 20 and 27 check Long values.
    * Every other kind uses DivBlur.b on a Long. A value of the wrong type for the kind throws
    * ClassCastException.
    */
   @Override
   public final boolean isValid(Object value) {
      switch (this.kind) {
         case 16:
            return ArrayVariableTemplate.b((String)value);
         case 17:
            return ColorVariable.b((String)value);
         case 18:
            // Kinds 18 and 19 both use DivAbsoluteEdgeInsets but call different checks, d and h.
            return DivAbsoluteEdgeInsets.d((Long)value);
         case 19:
            return DivAbsoluteEdgeInsets.h((Long)value);
         case 20:
            return DivAbsoluteEdgeInsetsTemplate.c((Long)value);
         case 21:
            return DivAccessibility.d((String)value);
         case 22:
            return DivAction.b((String)value);
         case 23:
            return DivActionArrayInsertValue.a((String)value);
         case 24:
            return DivActionFocusElement.b((String)value);
         case 25:
            return DivActionSetVariableTemplate.b((String)value);
         case 26:
            return DivActionTemplate.MenuItemTemplate.b((String)value);
         case 27:
            return DivAnimationTemplate.b((Long)value);
         default:
            return DivBlur.b((Long)value);
      }
   }

   /**
    * The list overload ignores kind, so every instance applies the same check.
    */
   @Override
   public final boolean isValid(List list) {
      return DivAppearanceSetTransitionTemplate.b(list);
   }

   @Override
   public final void onReady(String token) {
      // Hands the token to a static call, so the outcome does not depend on which instance
      // received it.
      InMemoryTokenStorage.a(token);
   }

   @Override
   public final void onSuccess(Object data) {
      // A success result of any other type throws ClassCastException before anything is forwarded.
      AppSetIdInfo appSetIdInfo = (AppSetIdInfo)data;
      v0_2.a(appSetIdInfo);
   }

   @Override
   public final boolean report(String histogramName) {
      // Returns the companion's decision for the name unchanged, and kind plays no part.
      return HistogramFilter.Companion.b(histogramName);
   }
}
