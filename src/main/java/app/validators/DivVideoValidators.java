/*
 * Forwards DivKit validation from twenty-seven shared instances, kinds 0 to 26, to static checks
 * on text, timer, tooltip, video, visibility-action, wrap-content-size and variable model classes,
 * chosen by kind. isValid(Object) casts to the target's Long, Double or String, isValid(List)
 * passes the list on, and each method ends in a default target for unlisted kinds. get() ignores
 * kind and returns a new list of seven VolumePoint pairs.
 */
package app.validators;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivTextTemplate;
import com.yandex.div2.DivTimer;
import com.yandex.div2.DivTooltip;
import com.yandex.div2.DivTooltipTemplate;
import com.yandex.div2.DivVideo;
import com.yandex.div2.DivVideoSource;
import com.yandex.div2.DivVideoTemplate;
import com.yandex.div2.DivVisibilityAction;
import com.yandex.div2.DivVisibilityActionTemplate;
import com.yandex.div2.DivWrapContentSizeTemplate;
import com.yandex.div2.NumberVariable;
import com.yandex.div2.UrlVariable;

import java.util.ArrayList;
import java.util.List;

import metrics.VolumePoint;
import util.Supplier;

public final class DivVideoValidators implements ValueValidator, ListValidator, Supplier
{
	/**
	 * Built once at class load. Kinds 19, 25 and 26 appear in neither switch, so they reach
	 * UrlVariable.a for values and DivVideoTemplate.K for lists.
	 */
	public static final DivVideoValidators instance0 = new DivVideoValidators(0);
	public static final DivVideoValidators instance1 = new DivVideoValidators(1);
	public static final DivVideoValidators instance2 = new DivVideoValidators(2);
	public static final DivVideoValidators instance3 = new DivVideoValidators(3);
	public static final DivVideoValidators instance4 = new DivVideoValidators(4);
	public static final DivVideoValidators instance5 = new DivVideoValidators(5);
	public static final DivVideoValidators instance6 = new DivVideoValidators(6);
	public static final DivVideoValidators instance7 = new DivVideoValidators(7);
	public static final DivVideoValidators instance8 = new DivVideoValidators(8);
	public static final DivVideoValidators instance9 = new DivVideoValidators(9);
	
	public static final DivVideoValidators instance10 = new DivVideoValidators(10);
	public static final DivVideoValidators instance11 = new DivVideoValidators(11);
	public static final DivVideoValidators instance12 = new DivVideoValidators(12);
	public static final DivVideoValidators instance13 = new DivVideoValidators(13);
	public static final DivVideoValidators instance14 = new DivVideoValidators(14);
	public static final DivVideoValidators instance15 = new DivVideoValidators(15);
	public static final DivVideoValidators instance16 = new DivVideoValidators(16);
	public static final DivVideoValidators instance17 = new DivVideoValidators(17);
	public static final DivVideoValidators instance18 = new DivVideoValidators(18);
	public static final DivVideoValidators instance19 = new DivVideoValidators(19);
	
	public static final DivVideoValidators instance20 = new DivVideoValidators(20);
	public static final DivVideoValidators instance21 = new DivVideoValidators(21);
	public static final DivVideoValidators instance22 = new DivVideoValidators(22);
	public static final DivVideoValidators instance23 = new DivVideoValidators(23);
	public static final DivVideoValidators instance24 = new DivVideoValidators(24);
	public static final DivVideoValidators instance25 = new DivVideoValidators(25);
	public static final DivVideoValidators instance26 = new DivVideoValidators(26);
	
	// Selects which validator this shared instance forwards to.
	public final int kind;
	
	/**
	 * No prebuilt instance exists for kinds 27 to 29, and none is rejected; an object built with
	 * such a kind goes to both defaults.
	 */
	public DivVideoValidators(final int kind) {this.kind=kind;}
	
	@Override
	public final boolean isValid(final Object value)
	{
		// Doubles are needed for kinds 1 and 15, Strings for kinds 2, 5, 8, 10, 17 and 24, and
		// Longs for the other listed kinds. A mismatched type throws ClassCastException at the
		// cast, while null passes through.
		switch(kind)
		{
			case  0: return DivTextTemplate            .s((Long) value);
			case  1: return DivTextTemplate            .B((Double) value);
			case  2: return DivTextTemplate            .M((String) value);
			
			case  5: return DivTextTemplate.EllipsisTemplate.d((String) value);
			case  6: return DivTextTemplate.RangeTemplate.m((Long) value);
			case  7: return DivTextTemplate.RangeTemplate.a((Long) value);
			case  8: return DivTimer                   .h((String) value);
			case  9: return DivTooltip                 .d((Long) value);
			case 10: return DivTooltipTemplate         .b((String) value);
			
			case 13: return DivVideo                   .f((Long) value);
			case 14: return DivVideoSource.Resolution   .a((Long) value);
			case 15: return DivVideoTemplate           .m((Double) value);
			case 17: return DivVideoTemplate           .G((String) value);
			case 20: return DivVideoTemplate           .d((Long) value);
			case 21: return DivVisibilityAction        .f((Long) value);
			case 22: return DivVisibilityActionTemplate.d((Long) value);
			case 23: return DivWrapContentSizeTemplate.ConstraintSizeTemplate.b((Long) value);
			case 24: return NumberVariable.a((String) value);
		}
		
		// Every unlisted kind casts to String here. Kind 3, a list kind, would throw
		// ClassCastException if given a Long value.
		return UrlVariable.a((String) value);
	}
	
	@Override
	public final boolean isValid(final List list)
	{
		// The list is passed without a cast; only six kinds have dedicated list targets.
		switch(kind)
		{
			case  3: return DivTextTemplate     .G(list);
			case  4: return DivTextTemplate     .H(list);
			
			case 11: return DivVideo            .e(list);
			case 12: return DivVideo            .h(list);
			case 16: return DivVideoTemplate    .z(list);
			case 18: return DivVideoTemplate    .D(list);
		}
		
		// Default for kinds 19, 25 and 26, for every value kind and for any out-of-range kind.
		return DivVideoTemplate.K(list);
	}
	
	@Override
	public final Object get()
	{
		// Capacity 7 matches the seven adds, so the backing array is never regrown. Each call
		// returns a new list, so callers do not share it.
		final var result = new ArrayList<VolumePoint>(7);
		
		// Points are added in rising order of their first value, 0 to 9000, while the second value
		// falls without ever rising: 100, 95, 85, 70, 50, 25, 0.
		result.add(new VolumePoint(   0L, 100.0));
		result.add(new VolumePoint( 150L, 95.0));
		result.add(new VolumePoint( 300L, 85.0));
		result.add(new VolumePoint( 400L, 70.0));
		result.add(new VolumePoint( 800L, 50.0));
		result.add(new VolumePoint(4500L, 25.0));
		result.add(new VolumePoint(9000L, 0.0));
		
		return result;
	}
}
