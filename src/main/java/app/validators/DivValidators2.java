/*
 * Provides thirty shared validator instances, each fixed to a type number, which route a check to
 * one static method chosen by that number. The list form of isValid has cases for types 0, 2, 5,
 * 10, 11, 14, 16, 21 and 23 and sends every other type to DivSliderTemplate.s. The single-value
 * form casts its argument to Long, Double or String according to the type. Types without a case
 * there, including 28 and 29, are cast to String and go to DivSlider.l. Types 28 and 29 have no
 * case in either form.
 */
package app.validators;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivPagerTemplate;
import com.yandex.div2.DivPercentageSizeTemplate;
import com.yandex.div2.DivRadialGradientTemplate;
import com.yandex.div2.DivScaleTransition;
import com.yandex.div2.DivScaleTransitionTemplate;
import com.yandex.div2.DivSelect;
import com.yandex.div2.DivSelectTemplate;
import com.yandex.div2.DivSeparator;
import com.yandex.div2.DivSeparatorTemplate;
import com.yandex.div2.DivShadowTemplate;
import com.yandex.div2.DivSlideTransitionTemplate;
import com.yandex.div2.DivSlider;
import com.yandex.div2.DivSliderTemplate;

import java.util.List;

public final class DivValidators2 implements ListValidator, ValueValidator
{
    /**
     * Each constant's number selects its branch in both isValid methods.
     */
    public static final DivValidators2 VALIDATOR_0 = new DivValidators2(0),
        VALIDATOR_1 = new DivValidators2(1),
        VALIDATOR_2 = new DivValidators2(2),
        VALIDATOR_3 = new DivValidators2(3),
        VALIDATOR_4 = new DivValidators2(4),
        VALIDATOR_5 = new DivValidators2(5),
        VALIDATOR_6 = new DivValidators2(6),
        VALIDATOR_7 = new DivValidators2(7),
        VALIDATOR_8 = new DivValidators2(8),
        VALIDATOR_9 = new DivValidators2(9),
        VALIDATOR_10 = new DivValidators2(10),
        VALIDATOR_11 = new DivValidators2(11),
        VALIDATOR_12 = new DivValidators2(12),
        VALIDATOR_13 = new DivValidators2(13),
        VALIDATOR_14 = new DivValidators2(14),
        VALIDATOR_15 = new DivValidators2(15),
        VALIDATOR_16 = new DivValidators2(16),
        VALIDATOR_17 = new DivValidators2(17),
        VALIDATOR_18 = new DivValidators2(18),
        VALIDATOR_19 = new DivValidators2(19),
        VALIDATOR_20 = new DivValidators2(20),
        VALIDATOR_21 = new DivValidators2(21),
        VALIDATOR_22 = new DivValidators2(22),
        VALIDATOR_23 = new DivValidators2(23),
        VALIDATOR_24 = new DivValidators2(24),
        VALIDATOR_25 = new DivValidators2(25),
        VALIDATOR_26 = new DivValidators2(26),
        VALIDATOR_27 = new DivValidators2(27),
        VALIDATOR_28 = new DivValidators2(28),
        VALIDATOR_29 = new DivValidators2(29);

    public final int type;

    public DivValidators2(int _type) {type = _type;}

    @Override
    public final boolean isValid(List json)
    {
        switch(type)
        {
            case 0: return DivPagerTemplate.g(json);
            case 2: return DivPagerTemplate.s(json);
            case 5: return DivRadialGradientTemplate.b(json);
            case 10: return DivSelect.l(json);
            case 11: return DivSelect.k(json);
            case 14: return DivSelectTemplate.b(json);
            case 16: return DivSelectTemplate.B(json);
            case 21: return DivSeparatorTemplate.p(json);
            case 23: return DivSeparatorTemplate.e(json);
            // Types 28 and 29 land here, as do numbers that have a case only in the single-value
            // form.
            default: return DivSliderTemplate.s(json);
        }
    }

    @Override
    public final boolean isValid(Object json)
    {
        // The cast must match the runtime type of json. For example, type 4 expects a Double, and
        // a Long argument throws ClassCastException before any check runs.
        switch(type)
        {
            // Types 1, 3, 9, 13, 17, 24 and 25 take a Long.
            case 1: return DivPagerTemplate.c((Long) json);
            case 3: return DivPagerTemplate.r((Long) json);
            // Types 4, 6, 7, 8, 18, 22 and 27 take a Double.
            case 4: return DivPercentageSizeTemplate.b((Double) json);
            case 6: return DivScaleTransition.d((Double) json);
            case 7: return DivScaleTransitionTemplate.e((Double) json);
            case 8: return DivSelect.u((Double) json);
            case 9: return DivSelect.j((Long) json);
            // Types 12, 15, 19, 20 and 26 take a String, as does the default.
            case 12: return DivSelectTemplate.s((String) json);
            case 13: return DivSelectTemplate.o((Long) json);
            case 15: return DivSelectTemplate.E((String) json);
            case 17: return DivSeparator.l((Long) json);
            case 18: return DivSeparator.o((Double) json);
            case 19: return DivSeparator.g((String) json);
            case 20: return DivSeparatorTemplate.i((String) json);
            case 22: return DivSeparatorTemplate.q((Double) json);
            case 24: return DivShadowTemplate.c((Long) json);
            case 25: return DivSlideTransitionTemplate.c((Long) json);
            case 26: return DivSlider.e((String) json);
            case 27: return DivSlider.c((Double) json);
            // Reached by 28, 29 and every number that has a case only in the list form.
            default: return DivSlider.l((String) json);
        }
    }
}
