/*
 * Routes validation of single values and of lists to static checks on the DivKit focus, gallery,
 * GIF image, grid and image schema classes, choosing one check by an integer index fixed at
 * construction. The preset instances KIND_0 through KIND_29 are the intended entry points. Both
 * isValid overloads switch on the same index, so one instance answers for one index in both paths.
 * Which overload runs depends only on the argument's compile-time type: a List reaches the list
 * switch, and anything else reaches the value switch.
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

import java.util.List;

/**
 * Implements both DivKit parser interfaces on one class and holds no state besides the final
 * index, so calls never change an instance.
 */
public final class DivGridValidators implements ValueValidator, ListValidator {

    /**
     * Each KIND_n constant is built with index n, giving thirty shared instances numbered 0 to 29.
     * Indices 27 and 29 match no case in either switch, so they reach both default branches.
     */
    public final static DivGridValidators KIND_0 = new DivGridValidators(0);
    public final static DivGridValidators KIND_1 = new DivGridValidators(1);
    public final static DivGridValidators KIND_2 = new DivGridValidators(2);
    public final static DivGridValidators KIND_3 = new DivGridValidators(3);
    public final static DivGridValidators KIND_4 = new DivGridValidators(4);
    public final static DivGridValidators KIND_5 = new DivGridValidators(5);
    public final static DivGridValidators KIND_6 = new DivGridValidators(6);
    public final static DivGridValidators KIND_7 = new DivGridValidators(7);
    public final static DivGridValidators KIND_8 = new DivGridValidators(8);
    public final static DivGridValidators KIND_9 = new DivGridValidators(9);
    public final static DivGridValidators KIND_10 = new DivGridValidators(10);
    public final static DivGridValidators KIND_11 = new DivGridValidators(11);
    public final static DivGridValidators KIND_12 = new DivGridValidators(12);
    public final static DivGridValidators KIND_13 = new DivGridValidators(13);
    public final static DivGridValidators KIND_14 = new DivGridValidators(14);
    public final static DivGridValidators KIND_15 = new DivGridValidators(15);
    public final static DivGridValidators KIND_16 = new DivGridValidators(16);
    public final static DivGridValidators KIND_17 = new DivGridValidators(17);
    public final static DivGridValidators KIND_18 = new DivGridValidators(18);
    public final static DivGridValidators KIND_19 = new DivGridValidators(19);
    public final static DivGridValidators KIND_20 = new DivGridValidators(20);
    public final static DivGridValidators KIND_21 = new DivGridValidators(21);
    public final static DivGridValidators KIND_22 = new DivGridValidators(22);
    public final static DivGridValidators KIND_23 = new DivGridValidators(23);
    public final static DivGridValidators KIND_24 = new DivGridValidators(24);
    public final static DivGridValidators KIND_25 = new DivGridValidators(25);
    public final static DivGridValidators KIND_26 = new DivGridValidators(26);
    public final static DivGridValidators KIND_27 = new DivGridValidators(27);
    public final static DivGridValidators KIND_28 = new DivGridValidators(28);
    public final static DivGridValidators KIND_29 = new DivGridValidators(29);

    /**
     * Set once by the constructor and read by both switches on every call.
     */
    public final int index;

    /**
     * Accepts any int. An index outside the cases below, such as 30 or -1, is not rejected and
     * simply takes the default branch of each method.
     */
    public DivGridValidators(int index) {
        super();
        this.index = index;
    }

    /**
     * Casts value to the type the chosen check takes (String, Long or Double) before calling it,
     * so the caller must pass that exact boxed type. An Integer given to a Long case such as 5
     * throws ClassCastException. Indices that belong to the list switch (2, 4, 10 and so on) also
     * land in the default here.
     */
    @Override
    public final boolean isValid(Object value) {
        switch (index) {
            case 0: return DivFocus.NextFocusIds.d((String)value);
            case 1: return DivFocus.NextFocusIds.j((String)value);
            case 3: return DivFocusTemplate.NextFocusIdsTemplate.c((String)value);
            case 5: return DivGallery.v((Long)value);
            case 6: return DivGallery.c((Long)value);
            case 7: return DivGalleryTemplate.x((Double)value);
            case 8: return DivGalleryTemplate.q((String)value);
            case 9: return DivGalleryTemplate.b((Long)value);
            case 11: return DivGalleryTemplate.o((Long)value);
            case 12: return DivGifImage.d((String)value);
            case 19: return DivGrid.h((String)value);
            case 21: return DivGrid.k((Long)value);
            case 26: return DivGridTemplate.t((Long)value);
            // The default serves every index not listed above. For example, KIND_2, whose check is
            // in the list switch, would cast its value to String and call DivImage.r.
            default: return DivImage.r((String)value);
        }
    }

    /**
     * Passes the List unchanged to the chosen static check and returns its answer; nothing is cast
     * here, so any List reaches the callee.
     */
    @Override
    public final boolean isValid(List items) {
        switch (index) {
            case 2: return DivFocusTemplate.f(items);
            case 4: return DivGallery.n(items);
            case 10: return DivGalleryTemplate.a(items);
            case 13: return DivGifImage.p(items);
            case 14: return DivGifImage.m(items);
            case 15: return DivGifImageTemplate.y(items);
            case 16: return DivGifImageTemplate.v(items);
            case 17: return DivGifImageTemplate.q(items);
            case 18: return DivGifImageTemplate.z(items);
            case 20: return DivGrid.e(items);
            case 22: return DivGridTemplate.g(items);
            case 23: return DivGridTemplate.b(items);
            case 24: return DivGridTemplate.E(items);
            case 25: return DivGridTemplate.h(items);
            case 28: return DivImage.f(items);
            // Example: KIND_21 is a value index (DivGrid.k), so a list given to it falls here and
            // is checked by DivImage.j.
            default: return DivImage.j(items);
        }
    }
}
