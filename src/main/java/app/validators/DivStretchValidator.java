/*
 * Packs thirty parser validation callbacks into shared instances that differ only by a final id
 * from 0 to 29. isValid(List) and isValid(Object) each switch on that id and forward to one static
 * check on a DivSliderTemplate, DivState, DivStretchIndicatorItemPlacementTemplate, DivTabs or
 * DivText class. Twelve ids (1, 2, 4, 7–9, 17, 18, 21, 24, 25, 29) are list checks. The remaining
 * eighteen are value checks whose argument is first cast to Long, Double or String.
 */
package app.validators;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivSliderTemplate;
import com.yandex.div2.DivState;
import com.yandex.div2.DivStateTemplate;
import com.yandex.div2.DivStretchIndicatorItemPlacementTemplate;
import com.yandex.div2.DivTabs;
import com.yandex.div2.DivTabsTemplate;
import com.yandex.div2.DivText;
import com.yandex.div2.DivTextTemplate;

import java.util.List;

public final class DivStretchValidator implements ValueValidator, ListValidator {
    /**
     * Id 0 casts to String for DivSliderTemplate.c, while ids 1 and 2 are list checks on the same
     * class.
     */
    public static final DivStretchValidator SLIDER_TEMPLATE_VALUE = new DivStretchValidator(0);
    public static final DivStretchValidator SLIDER_TEMPLATE_LIST_1 = new DivStretchValidator(1);
    public static final DivStretchValidator SLIDER_TEMPLATE_LIST_2 = new DivStretchValidator(2);
    /**
     * State ids interleave: 3 (Long) and 5 (String) are value checks on DivState, and 4 is its
     * list check. Id 6 is a Long check on DivStateTemplate, and 7–9 are its list checks.
     */
    public static final DivStretchValidator STATE_VALUE_1 = new DivStretchValidator(3);
    public static final DivStretchValidator STATE_LIST = new DivStretchValidator(4);
    public static final DivStretchValidator STATE_VALUE_2 = new DivStretchValidator(5);
    public static final DivStretchValidator STATE_TEMPLATE_VALUE = new DivStretchValidator(6);
    public static final DivStretchValidator STATE_TEMPLATE_LIST_1 = new DivStretchValidator(7);
    public static final DivStretchValidator STATE_TEMPLATE_LIST_2 = new DivStretchValidator(8);
    public static final DivStretchValidator STATE_TEMPLATE_LIST_3 = new DivStretchValidator(9);
    public static final DivStretchValidator STRETCH_INDICATOR_ITEM_PLACEMENT_TEMPLATE_VALUE = new DivStretchValidator(10);
    /**
     * The three DivTabs value ids each cast differently: 11 to Long, 12 to Double, 13 to String.
     * Passing 1.5 to TABS_VALUE_1 therefore throws ClassCastException.
     */
    public static final DivStretchValidator TABS_VALUE_1 = new DivStretchValidator(11);
    public static final DivStretchValidator TABS_VALUE_2 = new DivStretchValidator(12);
    public static final DivStretchValidator TABS_VALUE_3 = new DivStretchValidator(13);
    public static final DivStretchValidator TAB_TITLE_STYLE_VALUE_1 = new DivStretchValidator(14);
    public static final DivStretchValidator TAB_TITLE_STYLE_VALUE_2 = new DivStretchValidator(15);
    public static final DivStretchValidator TABS_TEMPLATE_VALUE = new DivStretchValidator(16);
    public static final DivStretchValidator TABS_TEMPLATE_LIST_1 = new DivStretchValidator(17);
    public static final DivStretchValidator TABS_TEMPLATE_LIST_2 = new DivStretchValidator(18);
    /**
     * Id 19 targets the nested DivTabsTemplate.ItemTemplate class and casts to String.
     */
    public static final DivStretchValidator TABS_ITEM_TEMPLATE_VALUE = new DivStretchValidator(19);
    public static final DivStretchValidator TAB_TITLE_STYLE_TEMPLATE_VALUE = new DivStretchValidator(20);
    public static final DivStretchValidator TEXT_LIST_1 = new DivStretchValidator(21);
    public static final DivStretchValidator TEXT_VALUE_1 = new DivStretchValidator(22);
    public static final DivStretchValidator TEXT_VALUE_2 = new DivStretchValidator(23);
    public static final DivStretchValidator TEXT_LIST_2 = new DivStretchValidator(24);
    public static final DivStretchValidator TEXT_LIST_3 = new DivStretchValidator(25);
    public static final DivStretchValidator TEXT_ELLIPSIS_VALUE = new DivStretchValidator(26);
    public static final DivStretchValidator TEXT_RANGE_VALUE_1 = new DivStretchValidator(27);
    public static final DivStretchValidator TEXT_RANGE_VALUE_2 = new DivStretchValidator(28);
    /**
     * Id 29 has no explicit case; it reaches DivTextTemplate.a through the default of
     * isValid(List). Id 28 likewise goes through the default of isValid(Object).
     */
    public static final DivStretchValidator TEXT_TEMPLATE_LIST = new DivStretchValidator(29);
    // Selects which delegate check this instance forwards to.
    public final int validatorId;

    /**
     * Any int is stored as given; ids outside 0–29 land in both defaults.
     */
    public DivStretchValidator(int validatorId) {
        this.validatorId = validatorId;
    }

    /**
     * Gives the list, whole, to the selected check and returns its boolean directly; null or empty
     * lists are judged by that check.
     */
    @Override
    public final boolean isValid(List list) {
        switch (this.validatorId) {
            case 1:
                return DivSliderTemplate.m(list);
            case 2:
                return DivSliderTemplate.A(list);
            case 4:
                return DivState.p(list);
            case 7:
                return DivStateTemplate.l(list);
            case 8:
                return DivStateTemplate.t(list);
            case 9:
                return DivStateTemplate.d(list);
            case 17:
                return DivTabsTemplate.w(list);
            case 18:
                return DivTabsTemplate.i(list);
            case 21:
                return DivText.c(list);
            case 24:
                return DivText.e(list);
            case 25:
                return DivText.E(list);
            // Catches id 29 plus every id that only the value overload names, so TABS_VALUE_1 used
            // here runs DivTextTemplate.a instead of failing.
            default:
                return DivTextTemplate.a(list);
        }
    }

    /**
     * Each branch casts first; a mismatched type raises ClassCastException before the check, and
     * null passes the cast.
     */
    @Override
    public final boolean isValid(Object obj) {
        switch (this.validatorId) {
            case 0:
                return DivSliderTemplate.c((String) obj);
            case 3:
                return DivState.o((Long) obj);
            case 5:
                return DivState.a((String) obj);
            case 6:
                return DivStateTemplate.f((Long) obj);
            case 10:
                return DivStretchIndicatorItemPlacementTemplate.a((Long) obj);
            case 11:
                return DivTabs.o((Long) obj);
            case 12:
                return DivTabs.e((Double) obj);
            case 13:
                return DivTabs.d((String) obj);
            case 14:
                return DivTabs.TabTitleStyle.h((Long) obj);
            case 15:
                return DivTabs.TabTitleStyle.f((Long) obj);
            case 16:
                return DivTabsTemplate.f((Long) obj);
            case 19:
                return DivTabsTemplate.ItemTemplate.a((String) obj);
            case 20:
                return DivTabsTemplate.TabTitleStyleTemplate.h((Long) obj);
            case 22:
                return DivText.u((Long) obj);
            case 23:
                return DivText.h((Long) obj);
            // Id 26 casts to String for the nested DivText.Ellipsis, unlike the Long checks on
            // DivText around it.
            case 26:
                return DivText.Ellipsis.e((String) obj);
            case 27:
                return DivText.Range.j((Long) obj);
            // Serves id 28 and any id missing a case here; a List arriving through a list constant
            // fails the Long cast.
            default:
                return DivText.Range.e((Long) obj);
        }
    }
}
