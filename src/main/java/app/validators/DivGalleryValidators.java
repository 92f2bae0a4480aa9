/*
 * Routes validation calls from shared validator objects to static check methods on DivKit model
 * classes, choosing the target by the integer kind fixed at construction. Thirty instances, kinds
 * 0 to 29, are built once when the class loads and can be passed wherever a ValueValidator or
 * ListValidator is expected. isValid(Object) casts the value to the type the chosen target takes
 * (String, Long or Double), while isValid(List) hands the list over unchanged. Both return the
 * target's boolean, and a kind that a switch does not list falls through to that method's final
 * return.
 */
package app.validators;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivFixedLengthInputMaskTemplate;
import com.yandex.div2.DivFocus;
import com.yandex.div2.DivFocusTemplate;
import com.yandex.div2.DivGallery;
import com.yandex.div2.DivGalleryTemplate;
import com.yandex.div2.DivGifImage;
import com.yandex.div2.DivGifImageTemplate;
import com.yandex.div2.DivGrid;
import com.yandex.div2.DivGridTemplate;
import com.yandex.div2.DivImage;

import java.util.List;

/**
 * The kinds named in the value switch and in the list switch do not overlap, so each kind has a
 * dedicated target in at most one of the two methods. Calling the other method sends it to that
 * method's default.
 */
public final class DivGalleryValidators implements ValueValidator, ListValidator
{
	/**
	 * Built once at class initialisation, so referring to instanceN reuses one object rather than
	 * allocating a new validator per use.
	 */
	public static final DivGalleryValidators instance0 = new DivGalleryValidators(0);
	public static final DivGalleryValidators instance1 = new DivGalleryValidators(1);
	public static final DivGalleryValidators instance2 = new DivGalleryValidators(2);
	public static final DivGalleryValidators instance3 = new DivGalleryValidators(3);
	public static final DivGalleryValidators instance4 = new DivGalleryValidators(4);
	public static final DivGalleryValidators instance5 = new DivGalleryValidators(5);
	public static final DivGalleryValidators instance6 = new DivGalleryValidators(6);
	public static final DivGalleryValidators instance7 = new DivGalleryValidators(7);
	public static final DivGalleryValidators instance8 = new DivGalleryValidators(8);
	public static final DivGalleryValidators instance9 = new DivGalleryValidators(9);
	
	public static final DivGalleryValidators instance10 = new DivGalleryValidators(10);
	public static final DivGalleryValidators instance11 = new DivGalleryValidators(11);
	public static final DivGalleryValidators instance12 = new DivGalleryValidators(12);
	public static final DivGalleryValidators instance13 = new DivGalleryValidators(13);
	public static final DivGalleryValidators instance14 = new DivGalleryValidators(14);
	public static final DivGalleryValidators instance15 = new DivGalleryValidators(15);
	public static final DivGalleryValidators instance16 = new DivGalleryValidators(16);
	public static final DivGalleryValidators instance17 = new DivGalleryValidators(17);
	public static final DivGalleryValidators instance18 = new DivGalleryValidators(18);
	public static final DivGalleryValidators instance19 = new DivGalleryValidators(19);
	
	public static final DivGalleryValidators instance20 = new DivGalleryValidators(20);
	public static final DivGalleryValidators instance21 = new DivGalleryValidators(21);
	public static final DivGalleryValidators instance22 = new DivGalleryValidators(22);
	public static final DivGalleryValidators instance23 = new DivGalleryValidators(23);
	public static final DivGalleryValidators instance24 = new DivGalleryValidators(24);
	public static final DivGalleryValidators instance25 = new DivGalleryValidators(25);
	public static final DivGalleryValidators instance26 = new DivGalleryValidators(26);
	public static final DivGalleryValidators instance27 = new DivGalleryValidators(27);
	public static final DivGalleryValidators instance28 = new DivGalleryValidators(28);
	/**
	 * Kinds 27 and 29 appear in neither switch, so they always reach DivGridTemplate.u for values
	 * and DivImage.h for lists.
	 */
	public static final DivGalleryValidators instance29 = new DivGalleryValidators(29);
	
	// Selects which validator this shared instance forwards to.
	public final int kind;
	
	/**
	 * No range check is made: any int is accepted, and a kind outside 0 to 29 behaves like an
	 * unlisted kind and reaches both defaults.
	 */
	public DivGalleryValidators(final int kind) {this.kind=kind;}
	
	@Override
	public final boolean isValid(final Object value)
	{
		// Each case casts before calling, so a value of the wrong boxed type throws
		// ClassCastException. For example, kind 5 given a String fails at the (Long) cast before
		// DivGallery.h runs. A null value passes any cast and reaches the target as null.
		switch(kind)
		{
			case  0: return DivFixedLengthInputMaskTemplate.PatternElementTemplate.d((String) value);
			case  2: return DivFocus.NextFocusIds        .a((String) value);
			case  4: return DivFocusTemplate.NextFocusIdsTemplate.b((String) value);
			case  5: return DivGallery                   .h((Long)   value);
			case  8: return DivGallery                   .a((Long)   value);
			case 12: return DivGalleryTemplate           .c((Long)   value);
			case 13: return DivGifImage                  .t((String) value);
			case 15: return DivGifImage                  .a((Long)   value);
			case 17: return DivGifImageTemplate          .x((String) value);
			case 19: return DivGifImageTemplate          .o((Double) value);
			case 21: return DivGrid                      .m((Long)   value);
			case 24: return DivGridTemplate              .o((String) value);
			case 25: return DivGridTemplate              .v((Long) value);
		}
		
		// Reached by every kind not listed above, including all list kinds. Kind 1 calling this
		// method casts to Long and checks with DivGridTemplate.u, not DivFocus.b.
		return DivGridTemplate.u((Long) value);
	}
	
	@Override
	public final boolean isValid(final List items)
	{
		// The list is not cast or copied here; with the raw List type, element types are not
		// checked at this point, and an empty list goes to the target like any other.
		switch(kind)
		{
			case  1: return DivFocus        .b(items);
			case  3: return DivFocusTemplate.e(items);
			case  6: return DivGallery      .t(items);
			case  7: return DivGallery      .o(items);
			case  9: return DivGalleryTemplate.A(items);
			case 10: return DivGalleryTemplate.n(items);
			case 11: return DivGalleryTemplate.F(items);
			case 14: return DivGifImage       .l(items);
			case 16: return DivGifImageTemplate.A(items);
			case 18: return DivGifImageTemplate.D(items);
			
			case 20: return DivGrid            .r(items);
			case 22: return DivGrid            .d(items);
			case 23: return DivGridTemplate    .j(items);
			case 26: return DivGridTemplate    .p(items);
			case 28: return DivImage           .n(items);
		}
		
		// Catch-all for 27, 29, every value kind and any out-of-range kind. Kind 0 here calls
		// DivImage.h rather than the PatternElementTemplate check it gets in isValid(Object).
		return           DivImage                 .h(items);
	}
}
