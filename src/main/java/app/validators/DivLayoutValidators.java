/*
 * Dispatches validation calls from thirty shared validator objects to static check methods on
 * DivKit model classes, with the kind passed to the constructor choosing the target.
 * isValid(Object) casts the value to String, Long or Double to match the chosen target and returns
 * its verdict; isValid(List) forwards the list as it is. The kinds named in the two switches do
 * not overlap, and each method ends in a default target that takes every kind its switch omits.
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

public final class DivLayoutValidators implements ValueValidator, ListValidator
{
	/**
	 * Created once when the class is initialised. Kinds 28 and 29 appear in neither switch, so
	 * they only ever reach DivImage.t for values and DivGridTemplate.y for lists.
	 */
	public static final DivLayoutValidators instance0 =  new DivLayoutValidators(0);
	public static final DivLayoutValidators instance1 =  new DivLayoutValidators(1);
	public static final DivLayoutValidators instance2 =  new DivLayoutValidators(2);
	public static final DivLayoutValidators instance3 =  new DivLayoutValidators(3);
	public static final DivLayoutValidators instance4 =  new DivLayoutValidators(4);
	public static final DivLayoutValidators instance5 =  new DivLayoutValidators(5);
	public static final DivLayoutValidators instance6 =  new DivLayoutValidators(6);
	public static final DivLayoutValidators instance7 =  new DivLayoutValidators(7);
	public static final DivLayoutValidators instance8 =  new DivLayoutValidators(8);
	public static final DivLayoutValidators instance9 =  new DivLayoutValidators(9);
	public static final DivLayoutValidators instance10 = new DivLayoutValidators(10);
	public static final DivLayoutValidators instance11 = new DivLayoutValidators(11);
	public static final DivLayoutValidators instance12 = new DivLayoutValidators(12);
	public static final DivLayoutValidators instance13 = new DivLayoutValidators(13);
	public static final DivLayoutValidators instance14 = new DivLayoutValidators(14);
	public static final DivLayoutValidators instance15 = new DivLayoutValidators(15);
	public static final DivLayoutValidators instance16 = new DivLayoutValidators(16);
	public static final DivLayoutValidators instance17 = new DivLayoutValidators(17);
	public static final DivLayoutValidators instance18 = new DivLayoutValidators(18);
	public static final DivLayoutValidators instance19 = new DivLayoutValidators(19);
	public static final DivLayoutValidators instance20 = new DivLayoutValidators(20);
	public static final DivLayoutValidators instance21 = new DivLayoutValidators(21);
	public static final DivLayoutValidators instance22 = new DivLayoutValidators(22);
	public static final DivLayoutValidators instance23 = new DivLayoutValidators(23);
	public static final DivLayoutValidators instance24 = new DivLayoutValidators(24);
	public static final DivLayoutValidators instance25 = new DivLayoutValidators(25);
	public static final DivLayoutValidators instance26 = new DivLayoutValidators(26);
	public static final DivLayoutValidators instance27 = new DivLayoutValidators(27);
	public static final DivLayoutValidators instance28 = new DivLayoutValidators(28);
	public static final DivLayoutValidators instance29 = new DivLayoutValidators(29);
	
	// Selects which validator this shared instance forwards to.
	public final int kind;
	
	/**
	 * The kind is not range-checked; a value outside 0 to 29 goes to the defaults of both methods.
	 */
	public DivLayoutValidators(final int kind) {this.kind=kind;}
	
	@Override
	public final boolean isValid(final Object value)
	{
		// The cast in each case fixes the type a caller must supply: kind 6 needs a Double, kind 7
		// a Long and kind 0 a String. A mismatch throws ClassCastException before the target runs,
		// while null passes any cast unchanged.
		switch(kind)
		{
			// Kinds 0 and 1 both take Strings but go to different targets: the outer
			// DivFixedLengthInputMaskTemplate for 0 and its nested PatternElementTemplate for 1.
			case 0:  return DivFixedLengthInputMaskTemplate.c((String) value);
			case 1:  return DivFixedLengthInputMaskTemplate.PatternElementTemplate.b((String) value);
			
			case 3:  return DivFocus.NextFocusIds         .e((String) value);
			case 5:  return DivFocusTemplate.NextFocusIdsTemplate.i((String) value);
			
			case 6:  return DivGallery         .w((Double) value);
			case 7:  return DivGallery         .r((Long)   value);
			case 9:  return DivGallery         .l((Long)   value);
			
			case 11: return DivGalleryTemplate .p((Double) value);
			case 16: return DivGifImage        .g((Long)   value);
			
			case 20: return DivGifImageTemplate.d((Double) value);
			case 22: return DivGrid            .i((Long)   value);
			case 23: return DivGrid            .a((Double) value);
		}
		
		 // Default for every unlisted kind, list kinds included. Kind 2 calling this method casts
		 // to String and checks with DivImage.t, so passing it a Long would throw
		 // ClassCastException.
		 return  DivImage                      .t((String) value);
	}
	
	@Override
	public final boolean isValid(final List items)
	{
		// No cast is applied here, so any List, empty or not, goes straight to the selected
		// target.
		switch(kind)
		{
			case 2:  return DivFocus                  .a(items);
			case 4:  return DivFocusTemplate          .a(items);
			case 8:  return DivGallery                .q(items);
			
			case 10: return DivGalleryTemplate        .s(items);
			case 12: return DivGalleryTemplate        .r(items);
			case 13: return DivGalleryTemplate        .w(items);
			
			case 14: return DivGifImage               .c(items);
			case 15: return DivGifImage               .s(items);
			case 17: return DivGifImageTemplate       .n(items);
			
			case 18: return DivGifImageTemplate       .m(items);
			case 19: return DivGifImageTemplate       .B(items);
			case 21: return DivGifImageTemplate       .j(items);
			case 24: return DivGrid                   .u(items);
			case 25: return DivGridTemplate           .l(items);
			case 26: return DivGridTemplate           .f(items);
			case 27: return DivGridTemplate           .e(items);
		}
		
		// Default for kinds 28, 29, every value kind and any out-of-range kind.
		return           DivGridTemplate           .y(items);
	}
}
