/*
 * Dispatches validation of single values and of lists to static checks on the DivKit image,
 * indicator, input, input-validator, gradient, match-parent-size and pager schema classes, picking
 * one by an integer index fixed at construction. Thirty preset instances cover indices 0 to 29.
 * Every index from 0 to 27 has its own case in exactly one of the two switches, while 28 and 29
 * have none. The overload that runs is chosen at compile time from the argument type: a List
 * reaches the list switch, and any other reference reaches the value switch.
 */
package app.validators;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivImage;
import com.yandex.div2.DivImageBackground;
import com.yandex.div2.DivImageTemplate;
import com.yandex.div2.DivIndicator;
import com.yandex.div2.DivIndicatorTemplate;
import com.yandex.div2.DivInput;
import com.yandex.div2.DivInputTemplate;
import com.yandex.div2.DivInputValidatorExpression;
import com.yandex.div2.DivInputValidatorRegex;
import com.yandex.div2.DivInputValidatorRegexTemplate;
import com.yandex.div2.DivLinearGradient;
import com.yandex.div2.DivMatchParentSizeTemplate;
import com.yandex.div2.DivPager;

import java.util.List;

/**
 * The class keeps no state besides index, so each preset can be reused for any number of checks
 * with the same outcome per input.
 */
public final class DivInputValidators implements ListValidator, ValueValidator {

    /**
     * KIND_n carries index n for n from 0 to 29. KIND_28 and KIND_29 reach DivPager.h for values
     * and DivPager.m for lists, the default branches.
     */
    public final static DivInputValidators KIND_0 = new DivInputValidators(0);
    public final static DivInputValidators KIND_1 = new DivInputValidators(1);
    public final static DivInputValidators KIND_2 = new DivInputValidators(2);
    public final static DivInputValidators KIND_3 = new DivInputValidators(3);
    public final static DivInputValidators KIND_4 = new DivInputValidators(4);
    public final static DivInputValidators KIND_5 = new DivInputValidators(5);
    public final static DivInputValidators KIND_6 = new DivInputValidators(6);
    public final static DivInputValidators KIND_7 = new DivInputValidators(7);
    public final static DivInputValidators KIND_8 = new DivInputValidators(8);
    public final static DivInputValidators KIND_9 = new DivInputValidators(9);
    public final static DivInputValidators KIND_10 = new DivInputValidators(10);
    public final static DivInputValidators KIND_11 = new DivInputValidators(11);
    public final static DivInputValidators KIND_12 = new DivInputValidators(12);
    public final static DivInputValidators KIND_13 = new DivInputValidators(13);
    public final static DivInputValidators KIND_14 = new DivInputValidators(14);
    public final static DivInputValidators KIND_15 = new DivInputValidators(15);
    public final static DivInputValidators KIND_16 = new DivInputValidators(16);
    public final static DivInputValidators KIND_17 = new DivInputValidators(17);
    public final static DivInputValidators KIND_18 = new DivInputValidators(18);
    public final static DivInputValidators KIND_19 = new DivInputValidators(19);
    public final static DivInputValidators KIND_20 = new DivInputValidators(20);
    public final static DivInputValidators KIND_21 = new DivInputValidators(21);
    public final static DivInputValidators KIND_22 = new DivInputValidators(22);
    public final static DivInputValidators KIND_23 = new DivInputValidators(23);
    public final static DivInputValidators KIND_24 = new DivInputValidators(24);
    public final static DivInputValidators KIND_25 = new DivInputValidators(25);
    public final static DivInputValidators KIND_26 = new DivInputValidators(26);
    public final static DivInputValidators KIND_27 = new DivInputValidators(27);
    public final static DivInputValidators KIND_28 = new DivInputValidators(28);
    public final static DivInputValidators KIND_29 = new DivInputValidators(29);

    /**
     * Read on every isValid call; because it is final, an instance never switches to another
     * check.
     */
    public final int index;

    /**
     * No range check is made: new DivInputValidators(42) is accepted and behaves like KIND_28,
     * taking both defaults.
     */
    public DivInputValidators(int index) {
        super();
        this.index = index;
    }

    /**
     * Each case casts to the boxed type its check takes. Cases 9, 10 and 27 need a Double; cases
     * 14, 18, 23, 24 and 25 need a String; the rest, including the default, need a Long. A value
     * of another class throws ClassCastException at the cast, before the check runs.
     */
    @Override
    public final boolean isValid(Object value) {
        switch (index) {
            case 1: return DivImage.c((Long)value);
            case 8: return DivIndicator.e((Long)value);
            case 9: return DivIndicator.g((Double)value);
            case 10: return DivIndicatorTemplate.b((Double)value);
            case 11: return DivIndicatorTemplate.v((Long)value);
            case 14: return DivInput.j((String)value);
            case 15: return DivInput.x((Long)value);
            case 18: return DivInputTemplate.l((String)value);
            case 19: return DivInputTemplate.G((Long)value);
            case 22: return DivInputTemplate.H((Long)value);
            case 23: return DivInputValidatorExpression.a((String)value);
            case 24: return DivInputValidatorRegex.d((String)value);
            case 25: return DivInputValidatorRegexTemplate.f((String)value);
            case 27: return DivMatchParentSizeTemplate.b((Double)value);
            // Besides 28 and 29, every list index (0, 2, 3 and so on) also falls here. Such an
            // instance given a non-list value casts it to Long and calls DivPager.h.
            default: return DivPager.h((Long)value);
        }
    }

    /**
     * Hands the list unchanged to the selected static check and returns its boolean; no element is
     * inspected in this class.
     */
    @Override
    public final boolean isValid(List items) {
        switch (index) {
            case 0: return DivImage.s(items);
            case 2: return DivImageBackground.a(items);
            case 3: return DivImageTemplate.E(items);
            case 4: return DivImageTemplate.p(items);
            case 5: return DivImageTemplate.F(items);
            case 6: return DivImageTemplate.c(items);
            case 7: return DivImageTemplate.k(items);
            case 12: return DivIndicatorTemplate.w(items);
            case 13: return DivIndicatorTemplate.h(items);
            case 16: return DivInput.g(items);
            case 17: return DivInput.d(items);
            case 20: return DivInputTemplate.f(items);
            case 21: return DivInputTemplate.z(items);
            case 26: return DivLinearGradient.c(items);
            // Example: KIND_15 is a value index (DivInput.x), so KIND_15.isValid(list) ends here
            // with DivPager.m.
            default: return DivPager.m(items);
        }
    }
}
