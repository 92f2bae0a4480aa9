/*
 * Selects one of many static checks on the DivKit focus, gallery, GIF image, grid, image and
 * image-background schema classes by an index fixed when the instance is made, for both single
 * values and lists. The thirty preset instances KIND_0 to KIND_29 share this code and differ only
 * in index. The two isValid overloads read that index independently. Indices 27 and 29 have no
 * case in either switch and use both defaults.
 */
package app.validators;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivFocus;
import com.yandex.div2.DivFocusTemplate;
import com.yandex.div2.DivGallery;
import com.yandex.div2.DivGalleryTemplate;
import com.yandex.div2.DivGifImage;
import com.yandex.div2.DivGifImageTemplate;
import com.yandex.div2.DivGrid;
import com.yandex.div2.DivGridTemplate;
import com.yandex.div2.DivImage;
import com.yandex.div2.DivImageBackground;

import java.util.List;

/**
 * Holds only the final index, so calls never change an instance and a preset gives the same answer
 * for the same input every time.
 */
public final class DivValidators implements ValueValidator, ListValidator {

    /**
     * KIND_n is constructed with index n; these are the only instances this class creates itself.
     */
    public final static DivValidators KIND_0 = new DivValidators(0);
    public final static DivValidators KIND_1 = new DivValidators(1);
    public final static DivValidators KIND_2 = new DivValidators(2);
    public final static DivValidators KIND_3 = new DivValidators(3);
    public final static DivValidators KIND_4 = new DivValidators(4);
    public final static DivValidators KIND_5 = new DivValidators(5);
    public final static DivValidators KIND_6 = new DivValidators(6);
    public final static DivValidators KIND_7 = new DivValidators(7);
    public final static DivValidators KIND_8 = new DivValidators(8);
    public final static DivValidators KIND_9 = new DivValidators(9);
    public final static DivValidators KIND_10 = new DivValidators(10);
    public final static DivValidators KIND_11 = new DivValidators(11);
    public final static DivValidators KIND_12 = new DivValidators(12);
    public final static DivValidators KIND_13 = new DivValidators(13);
    public final static DivValidators KIND_14 = new DivValidators(14);
    public final static DivValidators KIND_15 = new DivValidators(15);
    public final static DivValidators KIND_16 = new DivValidators(16);
    public final static DivValidators KIND_17 = new DivValidators(17);
    public final static DivValidators KIND_18 = new DivValidators(18);
    public final static DivValidators KIND_19 = new DivValidators(19);
    public final static DivValidators KIND_20 = new DivValidators(20);
    public final static DivValidators KIND_21 = new DivValidators(21);
    public final static DivValidators KIND_22 = new DivValidators(22);
    public final static DivValidators KIND_23 = new DivValidators(23);
    public final static DivValidators KIND_24 = new DivValidators(24);
    public final static DivValidators KIND_25 = new DivValidators(25);
    public final static DivValidators KIND_26 = new DivValidators(26);
    public final static DivValidators KIND_27 = new DivValidators(27);
    public final static DivValidators KIND_28 = new DivValidators(28);
    public final static DivValidators KIND_29 = new DivValidators(29);

    /**
     * The sole selector for both switches; it is final, so it is fixed for the instance's life.
     */
    public final int index;

    /**
     * Stores any int without checking it; unknown indices fall through to the defaults.
     */
    public DivValidators(int index) {
        super();
        this.index = index;
    }

    /**
     * Cases 0, 2, 3 and 26 cast to String, cases 4, 6, 8, 11, 12 and 28 cast to Long, and the
     * default casts to Double. A mismatched boxed type, such as a Long passed where the default
     * expects a Double, fails with ClassCastException.
     */
    @Override
    public final boolean isValid(Object value) {
        switch (index) {
            case 0: return DivFocus.NextFocusIds.b((String)value);
            case 2: return DivFocusTemplate.NextFocusIdsTemplate.e((String)value);
            case 3: return DivFocusTemplate.NextFocusIdsTemplate.d((String)value);
            case 4: return DivGallery.d((Long)value);
            case 6: return DivGallery.f((Long)value);
            case 8: return DivGalleryTemplate.k((Long)value);
            case 11: return DivGalleryTemplate.C((Long)value);
            case 12: return DivGifImage.n((Long)value);
            case 26: return DivImage.k((String)value);
            case 28: return DivImage.e((Long)value);
            // Reached by 27, 29 and every list index. For example, KIND_13.isValid(Object) would
            // cast its argument to Double and call DivImageBackground.c.
            default: return DivImageBackground.c((Double)value);
        }
    }

    /**
     * Passes items through unchanged. The thirteen consecutive indices 13 to 25 all land on GIF
     * image and grid checks.
     */
    @Override
    public final boolean isValid(List items) {
        switch (index) {
            case 1: return DivFocusTemplate.b(items);
            case 5: return DivGallery.g(items);
            case 7: return DivGalleryTemplate.g(items);
            case 9: return DivGalleryTemplate.D(items);
            case 10: return DivGalleryTemplate.B(items);
            case 13: return DivGifImage.h(items);
            case 14: return DivGifImageTemplate.t(items);
            case 15: return DivGifImageTemplate.C(items);
            case 16: return DivGifImageTemplate.b(items);
            case 17: return DivGifImageTemplate.c(items);
            case 18: return DivGifImageTemplate.s(items);
            case 19: return DivGrid.b(items);
            case 20: return DivGrid.l(items);
            case 21: return DivGrid.q(items);
            case 22: return DivGridTemplate.x(items);
            case 23: return DivGridTemplate.i(items);
            case 24: return DivGridTemplate.d(items);
            case 25: return DivGridTemplate.n(items);
            // Example: KIND_4 is a value index (DivGallery.d), so a list passed to it is checked
            // by DivImage.o instead.
            default: return DivImage.o(items);
        }
    }
}
