/*
 * Provides thirty parser validation callbacks as constants of one class, each fixed to an id from
 * 0 to 29. The list and value overloads switch on that id to call a single static check on a
 * DivSliderTemplate, DivState, DivStroke, DivTabs or DivText class and return its result. Thirteen
 * ids (1, 2, 4, 6–9, 16, 17, 22, 24, 25, 29) are list checks. Seventeen are value checks that cast
 * to Long, Double or String first. The id is the only state.
 */
package app.validators;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivSliderTemplate;
import com.yandex.div2.DivState;
import com.yandex.div2.DivStateTemplate;
import com.yandex.div2.DivStroke;
import com.yandex.div2.DivTabs;
import com.yandex.div2.DivTabsTemplate;
import com.yandex.div2.DivText;
import com.yandex.div2.DivTextTemplate;

import java.util.List;

public final class DivStrokeValidator implements ValueValidator, ListValidator {
    /**
     * Id 0 is a String value check on DivSliderTemplate, and ids 1 and 2 are its list checks.
     */
    public static final DivStrokeValidator SLIDER_TEMPLATE_VALUE = new DivStrokeValidator(0);
    public static final DivStrokeValidator SLIDER_TEMPLATE_LIST_1 = new DivStrokeValidator(1);
    public static final DivStrokeValidator SLIDER_TEMPLATE_LIST_2 = new DivStrokeValidator(2);
    public static final DivStrokeValidator STATE_VALUE_1 = new DivStrokeValidator(3);
    public static final DivStrokeValidator STATE_LIST = new DivStrokeValidator(4);
    public static final DivStrokeValidator STATE_VALUE_2 = new DivStrokeValidator(5);
    public static final DivStrokeValidator STATE_TEMPLATE_LIST_1 = new DivStrokeValidator(6);
    public static final DivStrokeValidator STATE_TEMPLATE_LIST_2 = new DivStrokeValidator(7);
    public static final DivStrokeValidator STATE_TEMPLATE_LIST_3 = new DivStrokeValidator(8);
    /**
     * Id 9 reaches the nested DivStateTemplate.StateTemplate class through isValid(List).
     */
    public static final DivStrokeValidator STATE_TEMPLATE_STATE_LIST = new DivStrokeValidator(9);
    /**
     * Id 10 is the lone check on DivStroke itself, a Long value check.
     */
    public static final DivStrokeValidator STROKE_VALUE = new DivStrokeValidator(10);
    public static final DivStrokeValidator TABS_VALUE_1 = new DivStrokeValidator(11);
    public static final DivStrokeValidator TABS_VALUE_2 = new DivStrokeValidator(12);
    public static final DivStrokeValidator TABS_ITEM_VALUE = new DivStrokeValidator(13);
    public static final DivStrokeValidator TAB_TITLE_STYLE_VALUE = new DivStrokeValidator(14);
    /**
     * Id 15 is the only Double branch here; id 18 on the same DivTabsTemplate class takes a Long.
     */
    public static final DivStrokeValidator TABS_TEMPLATE_VALUE_1 = new DivStrokeValidator(15);
    public static final DivStrokeValidator TABS_TEMPLATE_LIST_1 = new DivStrokeValidator(16);
    public static final DivStrokeValidator TABS_TEMPLATE_LIST_2 = new DivStrokeValidator(17);
    public static final DivStrokeValidator TABS_TEMPLATE_VALUE_2 = new DivStrokeValidator(18);
    /**
     * Ids 19 and 20 both check DivTabsTemplate.TabTitleStyleTemplate but cast differently, Long
     * for 19 and String for 20.
     */
    public static final DivStrokeValidator TAB_TITLE_STYLE_TEMPLATE_VALUE_1 = new DivStrokeValidator(19);
    public static final DivStrokeValidator TAB_TITLE_STYLE_TEMPLATE_VALUE_2 = new DivStrokeValidator(20);
    public static final DivStrokeValidator TEXT_VALUE_1 = new DivStrokeValidator(21);
    public static final DivStrokeValidator TEXT_LIST_1 = new DivStrokeValidator(22);
    public static final DivStrokeValidator TEXT_VALUE_2 = new DivStrokeValidator(23);
    public static final DivStrokeValidator TEXT_LIST_2 = new DivStrokeValidator(24);
    public static final DivStrokeValidator TEXT_LIST_3 = new DivStrokeValidator(25);
    public static final DivStrokeValidator TEXT_IMAGE_VALUE = new DivStrokeValidator(26);
    public static final DivStrokeValidator TEXT_RANGE_VALUE_1 = new DivStrokeValidator(27);
    public static final DivStrokeValidator TEXT_RANGE_VALUE_2 = new DivStrokeValidator(28);
    /**
     * Id 29 comes through the default of isValid(List) and id 28 through the default of
     * isValid(Object); neither has its own case.
     */
    public static final DivStrokeValidator TEXT_TEMPLATE_LIST = new DivStrokeValidator(29);
    // Selects which delegate check this instance forwards to.
    public final int validatorId;

    /**
     * Stores any int unchecked; ids outside 0–29 reach both defaults.
     */
    public DivStrokeValidator(int validatorId) {
        this.validatorId = validatorId;
    }

    /**
     * Passes the list intact to one check and returns its answer; the check decides empty and null
     * lists.
     */
    @Override
    public final boolean isValid(List list) {
        switch (this.validatorId) {
            case 1:
                return DivSliderTemplate.p(list);
            case 2:
                return DivSliderTemplate.B(list);
            case 4:
                return DivState.e(list);
            case 6:
                return DivStateTemplate.p(list);
            case 7:
                return DivStateTemplate.r(list);
            case 8:
                return DivStateTemplate.e(list);
            case 9:
                return DivStateTemplate.StateTemplate.a(list);
            case 16:
                return DivTabsTemplate.a(list);
            case 17:
                return DivTabsTemplate.n(list);
            case 22:
                return DivText.j(list);
            case 24:
                return DivText.q(list);
            case 25:
                return DivText.r(list);
            // Catches id 29 and every value-only id, so STROKE_VALUE used here calls
            // DivTextTemplate.l rather than throwing.
            default:
                return DivTextTemplate.l(list);
        }
    }

    /**
     * Casts to the branch's type before delegating; another type throws ClassCastException, and
     * null passes the cast.
     */
    @Override
    public final boolean isValid(Object obj) {
        switch (this.validatorId) {
            case 0:
                return DivSliderTemplate.i((String) obj);
            case 3:
                return DivState.h((String) obj);
            case 5:
                return DivState.b((Long) obj);
            case 10:
                return DivStroke.b((Long) obj);
            case 11:
                return DivTabs.b((Long) obj);
            case 12:
                return DivTabs.h((Long) obj);
            case 13:
                return DivTabs.Item.b((String) obj);
            case 14:
                return DivTabs.TabTitleStyle.e((Long) obj);
            case 15:
                return DivTabsTemplate.b((Double) obj);
            case 18:
                return DivTabsTemplate.h((Long) obj);
            case 19:
                return DivTabsTemplate.TabTitleStyleTemplate.f((Long) obj);
            case 20:
                return DivTabsTemplate.TabTitleStyleTemplate.e((String) obj);
            case 21:
                return DivText.m((Long) obj);
            case 23:
                return DivText.z((Long) obj);
            // Id 26 targets the nested DivText.Image class with a Long.
            case 26:
                return DivText.Image.a((Long) obj);
            case 27:
                return DivText.Range.f((Long) obj);
            // Serves id 28 and every id without a case here, including list ids, whose List
            // argument fails the Long cast.
            default:
                return DivText.Range.b((Long) obj);
        }
    }
}
