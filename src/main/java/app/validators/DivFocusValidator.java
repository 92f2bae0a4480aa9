/*
 * Groups thirty validation callbacks behind one class. Each public constant fixes an id from 0 to
 * 29, and isValid(List) or isValid(Object) switches on it to call one static check on a
 * com.yandex.div2 class and return that boolean as is. Thirteen ids (1–6, 13–16, 19, 26, 29) go
 * through the list overload. Seventeen go through the value overload, which first casts its
 * argument to Long, Double or String. The id is final and is the only instance state, so each
 * constant can be shared by every caller that needs that check.
 */
package app.validators;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivContainer;
import com.yandex.div2.DivContainerTemplate;
import com.yandex.div2.DivCornersRadius;
import com.yandex.div2.DivCornersRadiusTemplate;
import com.yandex.div2.DivCurrencyInputMask;
import com.yandex.div2.DivCustom;
import com.yandex.div2.DivCustomTemplate;
import com.yandex.div2.DivData;
import com.yandex.div2.DivDisappearAction;
import com.yandex.div2.DivDisappearActionTemplate;
import com.yandex.div2.DivDownloadCallbacksTemplate;
import com.yandex.div2.DivEdgeInsets;
import com.yandex.div2.DivEdgeInsetsTemplate;
import com.yandex.div2.DivExtension;
import com.yandex.div2.DivFadeTransition;
import com.yandex.div2.DivFadeTransitionTemplate;
import com.yandex.div2.DivFixedLengthInputMask;
import com.yandex.div2.DivFixedLengthInputMaskTemplate;
import com.yandex.div2.DivFocus;

import java.util.List;

public final class DivFocusValidator implements ValueValidator, ListValidator {
    /**
     * Id 0 is a value check even though the container constants after it are list checks. It has a
     * case only in isValid(Object), which casts to Long for DivContainer.s.
     */
    public static final DivFocusValidator CONTAINER_VALUE = new DivFocusValidator(0);
    public static final DivFocusValidator CONTAINER_LIST = new DivFocusValidator(1);
    public static final DivFocusValidator CONTAINER_TEMPLATE_LIST_1 = new DivFocusValidator(2);
    public static final DivFocusValidator CONTAINER_TEMPLATE_LIST_2 = new DivFocusValidator(3);
    public static final DivFocusValidator CONTAINER_TEMPLATE_LIST_3 = new DivFocusValidator(4);
    public static final DivFocusValidator CONTAINER_TEMPLATE_LIST_4 = new DivFocusValidator(5);
    public static final DivFocusValidator CONTAINER_TEMPLATE_LIST_5 = new DivFocusValidator(6);
    public static final DivFocusValidator CORNERS_RADIUS_VALUE = new DivFocusValidator(7);
    public static final DivFocusValidator CORNERS_RADIUS_TEMPLATE_VALUE = new DivFocusValidator(8);
    public static final DivFocusValidator CURRENCY_INPUT_MASK_VALUE = new DivFocusValidator(9);
    public static final DivFocusValidator CUSTOM_VALUE_1 = new DivFocusValidator(10);
    public static final DivFocusValidator CUSTOM_VALUE_2 = new DivFocusValidator(11);
    public static final DivFocusValidator CUSTOM_TEMPLATE_VALUE = new DivFocusValidator(12);
    public static final DivFocusValidator CUSTOM_TEMPLATE_LIST_1 = new DivFocusValidator(13);
    public static final DivFocusValidator CUSTOM_TEMPLATE_LIST_2 = new DivFocusValidator(14);
    public static final DivFocusValidator CUSTOM_TEMPLATE_LIST_3 = new DivFocusValidator(15);
    /**
     * Id 16 reaches DivData.a through isValid(List). The Object overload has no case 16, so it
     * would route this constant to its default branch and cast a List to String, throwing
     * ClassCastException.
     */
    public static final DivFocusValidator DATA_LIST = new DivFocusValidator(16);
    public static final DivFocusValidator DISAPPEAR_ACTION_VALUE = new DivFocusValidator(17);
    public static final DivFocusValidator DISAPPEAR_ACTION_TEMPLATE_VALUE = new DivFocusValidator(18);
    public static final DivFocusValidator DOWNLOAD_CALLBACKS_TEMPLATE_LIST = new DivFocusValidator(19);
    public static final DivFocusValidator EDGE_INSETS_VALUE_1 = new DivFocusValidator(20);
    public static final DivFocusValidator EDGE_INSETS_VALUE_2 = new DivFocusValidator(21);
    public static final DivFocusValidator EDGE_INSETS_TEMPLATE_VALUE = new DivFocusValidator(22);
    public static final DivFocusValidator EXTENSION_VALUE = new DivFocusValidator(23);
    public static final DivFocusValidator FADE_TRANSITION_VALUE = new DivFocusValidator(24);
    public static final DivFocusValidator FADE_TRANSITION_TEMPLATE_VALUE = new DivFocusValidator(25);
    /**
     * Id 26 is a list check placed among value ids; its case sits in isValid(List) and calls
     * DivFixedLengthInputMask.b.
     */
    public static final DivFocusValidator FIXED_LENGTH_INPUT_MASK_LIST = new DivFocusValidator(26);
    public static final DivFocusValidator FIXED_LENGTH_INPUT_MASK_TEMPLATE_VALUE = new DivFocusValidator(27);
    /**
     * Ids 28 and 29 have no explicit case: 28 is the default of isValid(Object) and 29 the default
     * of isValid(List), so the two defaults serve different constants.
     */
    public static final DivFocusValidator FIXED_LENGTH_PATTERN_ELEMENT_TEMPLATE_VALUE = new DivFocusValidator(28);
    public static final DivFocusValidator FOCUS_LIST = new DivFocusValidator(29);
    // Selects which delegate check this instance forwards to.
    public final int validatorId;

    /**
     * Stores any int without checking it; ids outside 0–29 fall through to both defaults.
     */
    public DivFocusValidator(int validatorId) {
        this.validatorId = validatorId;
    }

    /**
     * Passes the list as a whole to the chosen check and returns its result untouched; handling of
     * empty or null lists belongs to that check.
     */
    @Override
    public final boolean isValid(List list) {
        switch (this.validatorId) {
            case 1:
                return DivContainer.r(list);
            case 2:
                return DivContainerTemplate.u(list);
            case 3:
                return DivContainerTemplate.d(list);
            case 4:
                return DivContainerTemplate.c(list);
            case 5:
                return DivContainerTemplate.e(list);
            case 6:
                return DivContainerTemplate.y(list);
            case 13:
                return DivCustomTemplate.m(list);
            case 14:
                return DivCustomTemplate.p(list);
            case 15:
                return DivCustomTemplate.d(list);
            case 16:
                return DivData.a(list);
            case 19:
                return DivDownloadCallbacksTemplate.b(list);
            case 26:
                return DivFixedLengthInputMask.b(list);
            // Serves id 29 and every id that only the value overload names, so CONTAINER_VALUE (id
            // 0) used here runs DivFocus.c instead of failing.
            default:
                return DivFocus.c(list);
        }
    }

    /**
     * Casts the value to its delegate's parameter type before the call. A mismatched type throws
     * ClassCastException and no check runs, while null gets through the cast.
     */
    @Override
    public final boolean isValid(Object obj) {
        switch (this.validatorId) {
            case 0:
                return DivContainer.s((Long) obj);
            case 7:
                return DivCornersRadius.a((Long) obj);
            case 8:
                return DivCornersRadiusTemplate.f((Long) obj);
            case 9:
                return DivCurrencyInputMask.d((String) obj);
            // Ids 10 and 11 are two distinct Long checks on DivCustom. Id 12 on DivCustomTemplate
            // needs a Double, so 3L passed to CUSTOM_TEMPLATE_VALUE throws ClassCastException.
            case 10:
                return DivCustom.b((Long) obj);
            case 11:
                return DivCustom.j((Long) obj);
            case 12:
                return DivCustomTemplate.q((Double) obj);
            case 17:
                return DivDisappearAction.g((Long) obj);
            case 18:
                return DivDisappearActionTemplate.e((Long) obj);
            case 20:
                return DivEdgeInsets.j((Long) obj);
            case 21:
                return DivEdgeInsets.b((Long) obj);
            case 22:
                return DivEdgeInsetsTemplate.k((Long) obj);
            // Id 23 is the only DivExtension check. With 9, 27 and the default, it is one of four
            // branches that cast to String.
            case 23:
                return DivExtension.b((String) obj);
            case 24:
                return DivFadeTransition.a((Long) obj);
            case 25:
                return DivFadeTransitionTemplate.a((Long) obj);
            case 27:
                return DivFixedLengthInputMaskTemplate.e((String) obj);
            // Serves id 28 and every id lacking a case here, including all list ids; a List
            // reaching this branch fails the String cast with ClassCastException.
            default:
                return DivFixedLengthInputMaskTemplate.PatternElementTemplate.a((String) obj);
        }
    }
}
