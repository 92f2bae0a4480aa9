/*
 * Bundles three roles in one shared object type: kind-dispatched DivKit value and list validation,
 * an error callback through the a_2 interface, and a Supplier. Each of the thirty instances built
 * at class load carries a fixed kind. The validator switches send values to static checks on text,
 * timer, tooltip, video, visibility-action, wrap-content-size and variable model classes. a_6
 * routes a Throwable to a logger or to an activity's avatar error handler for kinds 24 to 27, and
 * get() ignores kind entirely.
 */
package app.validators;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivTextTemplate;
import com.yandex.div2.DivTimer;
import com.yandex.div2.DivTooltipTemplate;
import com.yandex.div2.DivVideo;
import com.yandex.div2.DivVideoSourceTemplate;
import com.yandex.div2.DivVideoTemplate;
import com.yandex.div2.DivVisibilityAction;
import com.yandex.div2.DivVisibilityActionTemplate;
import com.yandex.div2.DivWrapContentSize;
import com.yandex.div2.IntegerVariableTemplate;
import com.yandex.div2.StrVariableTemplate;
import com.yandex.passport.internal.ui.AccountNotAuthorizedActivity;
import com.yandex.passport.internal.ui.AutoLoginActivity;

import java.util.List;

import layout.LayoutUtils;
import util.Supplier;

public final class DivMiscValidators implements ListValidator, ValueValidator, com.yandex.passport.legacy.lx.a_2, Supplier
{
	/**
	 * Kinds 24 to 27 have handlers only in a_6. Neither validator switch lists them, so if they
	 * are used as validators they reach StrVariableTemplate.a and DivVideoTemplate.q.
	 */
	public static final DivMiscValidators instance0 = new DivMiscValidators(0);
	public static final DivMiscValidators instance1 = new DivMiscValidators(1);
	public static final DivMiscValidators instance2 = new DivMiscValidators(2);
	public static final DivMiscValidators instance3 = new DivMiscValidators(3);
	public static final DivMiscValidators instance4 = new DivMiscValidators(4);
	public static final DivMiscValidators instance5 = new DivMiscValidators(5);
	public static final DivMiscValidators instance6 = new DivMiscValidators(6);
	public static final DivMiscValidators instance7 = new DivMiscValidators(7);
	public static final DivMiscValidators instance8 = new DivMiscValidators(8);
	public static final DivMiscValidators instance9 = new DivMiscValidators(9);
	public static final DivMiscValidators instance10 = new DivMiscValidators(10);
	public static final DivMiscValidators instance11 = new DivMiscValidators(11);
	public static final DivMiscValidators instance12 = new DivMiscValidators(12);
	public static final DivMiscValidators instance13 = new DivMiscValidators(13);
	public static final DivMiscValidators instance14 = new DivMiscValidators(14);
	public static final DivMiscValidators instance15 = new DivMiscValidators(15);
	public static final DivMiscValidators instance16 = new DivMiscValidators(16);
	public static final DivMiscValidators instance17 = new DivMiscValidators(17);
	public static final DivMiscValidators instance18 = new DivMiscValidators(18);
	public static final DivMiscValidators instance19 = new DivMiscValidators(19);
	public static final DivMiscValidators instance20 = new DivMiscValidators(20);
	public static final DivMiscValidators instance21 = new DivMiscValidators(21);
	public static final DivMiscValidators instance22 = new DivMiscValidators(22);
	public static final DivMiscValidators instance23 = new DivMiscValidators(23);
	public static final DivMiscValidators instance24 = new DivMiscValidators(24);
	public static final DivMiscValidators instance25 = new DivMiscValidators(25);
	public static final DivMiscValidators instance26 = new DivMiscValidators(26);
	public static final DivMiscValidators instance27 = new DivMiscValidators(27);
	public static final DivMiscValidators instance28 = new DivMiscValidators(28);
	public static final DivMiscValidators instance29 = new DivMiscValidators(29);
	
	@Override
	public final Object get() {return LayoutUtils.getDefault();}
	
	@Override
	public final void a_6(final Object result)
	{
		// Only kinds 24 to 27 have handlers. Every other kind takes the default, where the Void
		// cast lets only null through, since Void has no instances; any other object throws
		// ClassCastException. In the handled kinds, a non-Throwable result fails the same way.
		switch(kind)
		{
			// other kinds expect a Void result and do nothing with it
			default: {final Void ignored = (Void)result;} break;
			// Kinds 24 and 27 differ only in the message text; both pass null as the second
			// argument and hand the Throwable to the logger at ERROR level.
			case 24: logging.Logger.log(logging.LogLevel.ERROR, null, "Error loading flags", (Throwable)result);break;
			case 25: AccountNotAuthorizedActivity.onAvatarLoadError(((Throwable)result));break;
			case 26: AutoLoginActivity.onAvatarLoadError(           ((Throwable)result));break;
			case 27: logging.Logger.log(logging.LogLevel.ERROR, null, "Error loading map", (Throwable)result);break;
		}
	}
	
	// Selects which delegate this shared instance forwards to.
	public final int kind;
	
	/**
	 * Any int is accepted. Kinds outside the listed cases land on the default branch of each
	 * method, including the Void branch of a_6.
	 */
	public DivMiscValidators(final int kind) {this.kind=kind;}
	
	@Override
	public final boolean isValid(final Object value)
	{
		// Casts follow the target: kinds 2, 4, 6, 8, 10, 13, 16, 19 and 21 need a Long, and kinds
		// 5, 7, 9, 20 and 22 need a String. A null value passes the cast unchanged.
		switch(kind)
		{
			case 2:  return DivTextTemplate              .z((Long)   value);
			case 4:  return DivTextTemplate.RangeTemplate.b((Long)   value);
			case 5:  return DivTextTemplate.RangeTemplate.h((String) value);
			case 6:  return DivTimer                     .d((Long)   value);
			case 7:  return DivTimer                     .c((String) value);
			case 8:  return DivTooltipTemplate           .d((Long)   value);
			case 9:  return DivVideo                     .d((String) value);
			case 10: return DivVideo                     .g((Long)   value);
			case 13: return DivVideoSourceTemplate.ResolutionTemplate.d((Long) value);
			case 16: return DivVideoTemplate             .b((Long) value);
			case 19: return DivVisibilityAction          .e((Long) value);
			case 20: return DivVisibilityActionTemplate  .h((String) value);
			case 21: return DivWrapContentSize.ConstraintSize.b((Long) value);
			case 22: return IntegerVariableTemplate.a((String) value);
		}
		
		// Default for the unlisted kinds 18 and 23 to 29 and for every list kind. Kind 0 here
		// would cast to String and check with StrVariableTemplate.a.
		return StrVariableTemplate.a((String) value);
	}
	
	@Override
	public final boolean isValid(final List list)
	{
		// Lists are forwarded to the target without a cast, so an empty list reaches it like any
		// other.
		switch(kind)
		{
			case  0: return DivTextTemplate    .j(list);
			case  1: return DivTextTemplate    .o(list);
			case  3: return DivTextTemplate.EllipsisTemplate.f(list);
			case 11: return DivVideo           .o(list);
			case 12: return DivVideo           .a(list);
			case 14: return DivVideoTemplate   .B(list);
			case 15: return DivVideoTemplate   .n(list);
			case 17: return DivVideoTemplate   .C(list);
		}
		
		// Catch-all for kinds 18 and 23 to 29, and for every kind handled by the value switch.
		return DivVideoTemplate.q(list);
	}
}
