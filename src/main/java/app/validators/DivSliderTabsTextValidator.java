/*
 * Routes thirty parser validation callbacks for the DivSliderTemplate, DivState, DivTabs and
 * DivText families through one class. Each constant carries a final id from 0 to 29, and the
 * overload the parser calls switches on it to reach one static check and return its boolean.
 * Twelve ids (0, 1, 4, 5, 8, 9, 12, 13, 16, 18, 19, 26) have list checks. The other eighteen have
 * value checks, which cast the argument to Long, Double or String before delegating. No state
 * besides the id is kept.
 */
package app.validators;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivSliderTemplate;
import com.yandex.div2.DivState;
import com.yandex.div2.DivStateTemplate;
import com.yandex.div2.DivStretchIndicatorItemPlacement;
import com.yandex.div2.DivTabs;
import com.yandex.div2.DivTabsTemplate;
import com.yandex.div2.DivText;
import com.yandex.div2.DivTextRangeBorderTemplate;

import java.util.List;

public final class DivSliderTabsTextValidator implements ListValidator, ValueValidator {
    /**
     * Ids 0 and 1 are two list checks on DivSliderTemplate. The same class gets a Long value check
     * at id 2, and its nested TextStyleTemplate gets one at id 3.
     */
    public static final DivSliderTabsTextValidator SLIDER_TEMPLATE_LIST_1 = new DivSliderTabsTextValidator(0);
    public static final DivSliderTabsTextValidator SLIDER_TEMPLATE_LIST_2 = new DivSliderTabsTextValidator(1);
    public static final DivSliderTabsTextValidator SLIDER_TEMPLATE_VALUE = new DivSliderTabsTextValidator(2);
    public static final DivSliderTabsTextValidator SLIDER_TEXT_STYLE_TEMPLATE_VALUE = new DivSliderTabsTextValidator(3);
    /**
     * The state constants pair list checks (4, 5, 8, 9) with String value checks (6, 7); each id
     * has a case in just one of the two overloads.
     */
    public static final DivSliderTabsTextValidator STATE_LIST_1 = new DivSliderTabsTextValidator(4);
    public static final DivSliderTabsTextValidator STATE_LIST_2 = new DivSliderTabsTextValidator(5);
    public static final DivSliderTabsTextValidator STATE_TEMPLATE_VALUE_1 = new DivSliderTabsTextValidator(6);
    public static final DivSliderTabsTextValidator STATE_TEMPLATE_VALUE_2 = new DivSliderTabsTextValidator(7);
    public static final DivSliderTabsTextValidator STATE_TEMPLATE_LIST_1 = new DivSliderTabsTextValidator(8);
    public static final DivSliderTabsTextValidator STATE_TEMPLATE_LIST_2 = new DivSliderTabsTextValidator(9);
    public static final DivSliderTabsTextValidator STRETCH_INDICATOR_ITEM_PLACEMENT_VALUE = new DivSliderTabsTextValidator(10);
    /**
     * TABS_VALUE (id 11) is the one Double branch in this class; every other value branch casts to
     * Long or String.
     */
    public static final DivSliderTabsTextValidator TABS_VALUE = new DivSliderTabsTextValidator(11);
    public static final DivSliderTabsTextValidator TABS_LIST_1 = new DivSliderTabsTextValidator(12);
    public static final DivSliderTabsTextValidator TABS_LIST_2 = new DivSliderTabsTextValidator(13);
    public static final DivSliderTabsTextValidator TAB_TITLE_STYLE_VALUE_1 = new DivSliderTabsTextValidator(14);
    public static final DivSliderTabsTextValidator TAB_TITLE_STYLE_VALUE_2 = new DivSliderTabsTextValidator(15);
    public static final DivSliderTabsTextValidator TABS_TEMPLATE_LIST_1 = new DivSliderTabsTextValidator(16);
    public static final DivSliderTabsTextValidator TABS_TEMPLATE_VALUE = new DivSliderTabsTextValidator(17);
    public static final DivSliderTabsTextValidator TABS_TEMPLATE_LIST_2 = new DivSliderTabsTextValidator(18);
    public static final DivSliderTabsTextValidator TABS_TEMPLATE_LIST_3 = new DivSliderTabsTextValidator(19);
    public static final DivSliderTabsTextValidator TAB_TITLE_STYLE_TEMPLATE_VALUE_1 = new DivSliderTabsTextValidator(20);
    public static final DivSliderTabsTextValidator TAB_TITLE_STYLE_TEMPLATE_VALUE_2 = new DivSliderTabsTextValidator(21);
    public static final DivSliderTabsTextValidator TEXT_VALUE_1 = new DivSliderTabsTextValidator(22);
    public static final DivSliderTabsTextValidator TEXT_VALUE_2 = new DivSliderTabsTextValidator(23);
    public static final DivSliderTabsTextValidator TEXT_VALUE_3 = new DivSliderTabsTextValidator(24);
    public static final DivSliderTabsTextValidator TEXT_VALUE_4 = new DivSliderTabsTextValidator(25);
    /**
     * Id 26 has no explicit case; it reaches DivText.Ellipsis.b as the default of isValid(List).
     */
    public static final DivSliderTabsTextValidator TEXT_ELLIPSIS_LIST = new DivSliderTabsTextValidator(26);
    public static final DivSliderTabsTextValidator TEXT_RANGE_VALUE_1 = new DivSliderTabsTextValidator(27);
    public static final DivSliderTabsTextValidator TEXT_RANGE_VALUE_2 = new DivSliderTabsTextValidator(28);
    /**
     * Id 29 is likewise served by the default of isValid(Object).
     */
    public static final DivSliderTabsTextValidator TEXT_RANGE_BORDER_TEMPLATE_VALUE = new DivSliderTabsTextValidator(29);
    // Selects which delegate check this instance forwards to.
    public final int validatorId;

    /**
     * Takes any int without validation; an id outside 0–29 reaches both defaults.
     */
    public DivSliderTabsTextValidator(int validatorId) {
        this.validatorId = validatorId;
    }

    /**
     * Hands the complete list to one static check and returns its verdict; empty and null lists
     * are treated however that check treats them.
     */
    @Override
    public final boolean isValid(List list) {
        switch (this.validatorId) {
            case 0:
                return DivSliderTemplate.y(list);
            case 1:
                return DivSliderTemplate.v(list);
            case 4:
                return DivState.g(list);
            case 5:
                return DivState.i(list);
            case 8:
                return DivStateTemplate.i(list);
            case 9:
                return DivStateTemplate.u(list);
            case 12:
                return DivTabs.f(list);
            case 13:
                return DivTabs.j(list);
            case 16:
                return DivTabsTemplate.r(list);
            case 18:
                return DivTabsTemplate.u(list);
            case 19:
                return DivTabsTemplate.x(list);
            // Catches id 26 and every value-only id, so TABS_VALUE (id 11) used here calls
            // DivText.Ellipsis.b rather than throwing.
            default:
                return DivText.Ellipsis.b(list);
        }
    }

    /**
     * Casts before delegating: a value whose class differs from the branch's cast throws
     * ClassCastException, and null passes through to the check.
     */
    @Override
    public final boolean isValid(Object obj) {
        switch (this.validatorId) {
            case 2:
                return DivSliderTemplate.d((Long) obj);
            case 3:
                return DivSliderTemplate.TextStyleTemplate.b((Long) obj);
            case 6:
                return DivStateTemplate.j((String) obj);
            case 7:
                return DivStateTemplate.x((String) obj);
            case 10:
                return DivStretchIndicatorItemPlacement.a((Long) obj);
            case 11:
                return DivTabs.i((Double) obj);
            case 14:
                return DivTabs.TabTitleStyle.j((Long) obj);
            case 15:
                return DivTabs.TabTitleStyle.g((Long) obj);
            case 17:
                return DivTabsTemplate.q((Long) obj);
            case 20:
                return DivTabsTemplate.TabTitleStyleTemplate.c((Long) obj);
            case 21:
                return DivTabsTemplate.TabTitleStyleTemplate.d((Long) obj);
            // The DivText branches alternate cast types: 22 and 24 take String, 23 and 25 take
            // Long. A String given to TEXT_VALUE_2 (id 23) therefore throws ClassCastException.
            case 22:
                return DivText.w((String) obj);
            case 23:
                return DivText.k((Long) obj);
            case 24:
                return DivText.t((String) obj);
            case 25:
                return DivText.v((Long) obj);
            // Ids 27 and 28 are two Long checks on the nested DivText.Range class.
            case 27:
                return DivText.Range.a((Long) obj);
            case 28:
                return DivText.Range.d((Long) obj);
            // Serves id 29 and any id without a case here; list ids reaching it throw
            // ClassCastException on the Long cast.
            default:
                return DivTextRangeBorderTemplate.b((Long) obj);
        }
    }
}
