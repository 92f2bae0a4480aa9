/*
 * Combines kind-dispatched DivKit validation, an error callback and a Supplier in one shared
 * object type. Thirty instances with kinds 0 to 29 are made at class load. isValid(Object) casts
 * to Long or String and calls a static check on a text, timer, tooltip, video or variable model
 * class, and isValid(List) forwards lists the same way. a_6 hands a Throwable to PasswordFragment,
 * or to BaseActivity for kind 27, and get() ignores kind and builds a new four-entry map keyed by
 * the name constants on every call.
 */
package app.validators;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivTextTemplate;
import com.yandex.div2.DivTimer;
import com.yandex.div2.DivTooltip;
import com.yandex.div2.DivVideo;
import com.yandex.div2.DivVideoSourceTemplate;
import com.yandex.div2.DivVideoTemplate;
import com.yandex.div2.DivVisibilityAction;
import com.yandex.div2.DivVisibilityActionTemplate;
import com.yandex.div2.IntegerVariable;
import com.yandex.div2.StrVariable;
import com.yandex.div2.UrlVariableTemplate;
import com.yandex.passport.internal.ui.BaseActivity;
import com.yandex.passport.internal.ui.domik.password.PasswordFragment;

import java.util.HashMap;
import java.util.List;

import util.Supplier;

public final class DivTextValidators implements ListValidator, ValueValidator, com.yandex.passport.legacy.lx.a_2, Supplier
{
	/**
	 * Kinds 20 and 26 to 29 appear in neither validator switch, so as validators they reach
	 * UrlVariableTemplate.b for values and DivVideoTemplate.e for lists.
	 */
	public static final    DivTextValidators instance0 = new DivTextValidators(0);
	public static final    DivTextValidators instance1 = new DivTextValidators(1);
	public static final    DivTextValidators instance2 = new DivTextValidators(2);
	public static final    DivTextValidators instance3 = new DivTextValidators(3);
	public static final    DivTextValidators instance4 = new DivTextValidators(4);
	public static final    DivTextValidators instance5 = new DivTextValidators(5);
	public static final    DivTextValidators instance6 = new DivTextValidators(6);
	public static final    DivTextValidators instance7 = new DivTextValidators(7);
	public static final    DivTextValidators instance8 = new DivTextValidators(8);
	public static final    DivTextValidators instance9 = new DivTextValidators(9);
	public static final    DivTextValidators instance10 = new DivTextValidators(10);
	public static final    DivTextValidators instance11 = new DivTextValidators(11);
	public static final    DivTextValidators instance12 = new DivTextValidators(12);
	public static final    DivTextValidators instance13 = new DivTextValidators(13);
	public static final    DivTextValidators instance14 = new DivTextValidators(14);
	public static final    DivTextValidators instance15 = new DivTextValidators(15);
	public static final    DivTextValidators instance16 = new DivTextValidators(16);
	public static final    DivTextValidators instance17 = new DivTextValidators(17);
	public static final    DivTextValidators instance18 = new DivTextValidators(18);
	public static final    DivTextValidators instance19 = new DivTextValidators(19);
	public static final    DivTextValidators instance20 = new DivTextValidators(20);
	public static final    DivTextValidators instance21 = new DivTextValidators(21);
	public static final    DivTextValidators instance22 = new DivTextValidators(22);
	public static final    DivTextValidators instance23 = new DivTextValidators(23);
	public static final    DivTextValidators instance24 = new DivTextValidators(24);
	public static final    DivTextValidators instance25 = new DivTextValidators(25);
	public static final    DivTextValidators instance26 = new DivTextValidators(26);
	public static final    DivTextValidators instance27 = new DivTextValidators(27);
	public static final    DivTextValidators instance28 = new DivTextValidators(28);
	public static final    DivTextValidators instance29 = new DivTextValidators(29);
	
	@Override
	public final Object get()
	{
		// Capacity 4 with HashMap's default 0.75 load factor gives a resize threshold of 3, so the
		// fourth put grows the table to capacity 8. Because a new map is built per call, a caller
		// that changes it affects no other caller.
		final var result = new HashMap<String, Double>(4);
		
		// Keys come from the constants below, so a lookup must use the same strings; a key that
		// was not put returns null from get.
		result.put(MAX_FIRST_FRAME_DRAWN, .2);
		result.put(MAX_FIRST_CONTENT_SHOWN, .3);
		result.put(MAX_FIRST_INPUT_DELAY, .2);
		result.put(MAX_TIME_TO_INTERACTIVE, .3);
		
		return result;
	}
	
	@Override
	public final void a_6(final Object result)
	{
		// Kind 27 goes to BaseActivity; every other kind, in range or not, goes to
		// PasswordFragment. A non-Throwable argument throws ClassCastException at the cast, while
		// null passes through to the handler.
		switch(kind)
		{
			default: PasswordFragment.onAvatarError(((Throwable)result));break;
			case 27: BaseActivity.onBackgroundTaskError(    ((Throwable)result));break;
		}
	}
	
	/**
	 * Map keys used by get(). They are package-private, so code in app.validators can read entries
	 * back using the same constants.
	 */
	static final String MAX_FIRST_FRAME_DRAWN     = "FirstFrameDrawn";
	static final String MAX_FIRST_CONTENT_SHOWN   = "FirstContentShown";
	static final String MAX_FIRST_INPUT_DELAY     = "FirstInputDelay";
	static final String MAX_TIME_TO_INTERACTIVE   = "TimeToInteractive";
	
	// Selects which delegate this shared instance forwards to.
	public final int kind;
	
	/**
	 * No range check is made; a kind outside 0 to 29 reaches every default branch, including
	 * PasswordFragment in a_6.
	 */
	public DivTextValidators(final int kind) {this.kind=kind;}
	
	@Override
	public final boolean isValid(final Object value)
	{
		// Kinds 1, 2, 6 to 9, 15, 22 and 23 take a Long; kinds 10, 14, 17, 21, 24 and 25 take a
		// String. A value of another boxed type throws ClassCastException before the target runs.
		switch(kind)
		{
			case 1:  return DivTextTemplate   .g((Long)   value);
			case 2:  return DivTextTemplate   .n((Long)   value);
			case 6:  return DivTextTemplate.ImageTemplate.b((Long)   value);
			case 7:  return DivTextTemplate.RangeTemplate.e((Long)   value);
			case 8:  return DivTextTemplate.RangeTemplate.k((Long)   value);
			case 9:  return DivTimer          .b((Long)   value);
			case 10: return DivTooltip        .a((String) value);
			case 14: return DivVideo          .t((String) value);
			case 15: return DivVideoSourceTemplate.ResolutionTemplate.b((Long)   value);
			case 17: return DivVideoTemplate  .h((String) value);
			case 21: return DivVisibilityAction.h((String) value);
			case 22: return DivVisibilityAction.a((Long) value);
			case 23: return DivVisibilityActionTemplate.f((Long) value);
			case 24: return IntegerVariable.a((String) value);
			case 25: return StrVariable.b((String) value);
		}
		
		// Default for unlisted kinds such as 0, 20 or 27, all of which cast to String here.
		return UrlVariableTemplate.b((String) value);
	}
	
	@Override
	public final boolean isValid(final List list)
	{
		// The list goes to the target uncast. Kind 5 is the only one routed to the nested
		// EllipsisTemplate check.
		switch(kind)
		{
			case 0: return DivTextTemplate                    .p(list);
			case 3: return DivTextTemplate                    .v(list);
			case 4: return DivTextTemplate                    .I(list);
			case 5: return DivTextTemplate.EllipsisTemplate   .e(list);
			
			case 11: return DivVideo                          .v(list);
			case 12: return DivVideo                          .i(list);
			case 13: return DivVideo                          .k(list);
			case 16: return DivVideoTemplate                  .s(list);
			case 18: return DivVideoTemplate                  .u(list);
			case 19: return DivVideoTemplate                  .f(list);
		}
		
		// Catch-all for kinds 20 and 26 to 29, and for every kind the value switch handles.
		return DivVideoTemplate.e(list);
	}
}
