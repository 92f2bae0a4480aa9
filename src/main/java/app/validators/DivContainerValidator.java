/*
 * Bundles thirty parser validation callbacks into one class. Each public constant is an instance
 * tagged with an id from 0 to 29. The two isValid overloads switch on that id, hand the argument
 * to one static check on a com.yandex.div2 class, and return its boolean unchanged. Ten ids (0–6,
 * 11, 13, 19) are served by isValid(List). The other twenty are served by isValid(Object), which
 * first casts the value to Long, Double or String. The final id is the only instance state, so one
 * shared constant can be passed wherever a ListValidator or ValueValidator is expected.
 */
package app.validators;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivContainer;
import com.yandex.div2.DivContainerTemplate;
import com.yandex.div2.DivCornersRadius;
import com.yandex.div2.DivCornersRadiusTemplate;
import com.yandex.div2.DivCurrencyInputMask;
import com.yandex.div2.DivCurrencyInputMaskTemplate;
import com.yandex.div2.DivCustom;
import com.yandex.div2.DivCustomTemplate;
import com.yandex.div2.DivData;
import com.yandex.div2.DivDisappearAction;
import com.yandex.div2.DivDisappearActionTemplate;
import com.yandex.div2.DivDownloadCallbacks;
import com.yandex.div2.DivEdgeInsets;
import com.yandex.div2.DivEdgeInsetsTemplate;
import com.yandex.div2.DivFadeTransition;
import com.yandex.div2.DivFadeTransitionTemplate;
import com.yandex.div2.DivFixedCountTemplate;
import com.yandex.div2.DivFixedLengthInputMask;
import com.yandex.div2.DivFixedLengthInputMaskTemplate;
import com.yandex.div2.DivFixedSize;

import java.util.List;

public final class DivContainerValidator implements ListValidator, ValueValidator {
    /**
     * The id, not the constant's name, decides the branch: CONTAINER_LIST_1 carries 0, so
     * isValid(List) on it reaches case 0 and calls DivContainer.k.
     */
    public static final DivContainerValidator CONTAINER_LIST_1 = new DivContainerValidator(0);
    public static final DivContainerValidator CONTAINER_LIST_2 = new DivContainerValidator(1);
    public static final DivContainerValidator CONTAINER_LIST_3 = new DivContainerValidator(2);
    public static final DivContainerValidator CONTAINER_TEMPLATE_LIST_1 = new DivContainerValidator(3);
    public static final DivContainerValidator CONTAINER_TEMPLATE_LIST_2 = new DivContainerValidator(4);
    public static final DivContainerValidator CONTAINER_TEMPLATE_LIST_3 = new DivContainerValidator(5);
    public static final DivContainerValidator CONTAINER_TEMPLATE_LIST_4 = new DivContainerValidator(6);
    /**
     * From id 7 on, value checks mix with list ids 11, 13 and 19, so the constants are not grouped
     * by overload. The switches below record which method each constant serves.
     */
    public static final DivContainerValidator CORNERS_RADIUS_VALUE = new DivContainerValidator(7);
    public static final DivContainerValidator CORNERS_RADIUS_TEMPLATE_VALUE = new DivContainerValidator(8);
    public static final DivContainerValidator CURRENCY_INPUT_MASK_VALUE = new DivContainerValidator(9);
    public static final DivContainerValidator CURRENCY_INPUT_MASK_TEMPLATE_VALUE = new DivContainerValidator(10);
    public static final DivContainerValidator CUSTOM_LIST = new DivContainerValidator(11);
    public static final DivContainerValidator CUSTOM_VALUE = new DivContainerValidator(12);
    public static final DivContainerValidator CUSTOM_TEMPLATE_LIST = new DivContainerValidator(13);
    public static final DivContainerValidator CUSTOM_TEMPLATE_VALUE_1 = new DivContainerValidator(14);
    public static final DivContainerValidator CUSTOM_TEMPLATE_VALUE_2 = new DivContainerValidator(15);
    public static final DivContainerValidator DATA_VALUE = new DivContainerValidator(16);
    public static final DivContainerValidator DISAPPEAR_ACTION_VALUE = new DivContainerValidator(17);
    public static final DivContainerValidator DISAPPEAR_ACTION_TEMPLATE_VALUE = new DivContainerValidator(18);
    /**
     * Id 19 has no case of its own; it reaches DivDownloadCallbacks.b through the default branch
     * of isValid(List).
     */
    public static final DivContainerValidator DOWNLOAD_CALLBACKS_LIST = new DivContainerValidator(19);
    public static final DivContainerValidator EDGE_INSETS_VALUE_1 = new DivContainerValidator(20);
    public static final DivContainerValidator EDGE_INSETS_VALUE_2 = new DivContainerValidator(21);
    public static final DivContainerValidator EDGE_INSETS_TEMPLATE_VALUE_1 = new DivContainerValidator(22);
    public static final DivContainerValidator EDGE_INSETS_TEMPLATE_VALUE_2 = new DivContainerValidator(23);
    public static final DivContainerValidator FADE_TRANSITION_VALUE = new DivContainerValidator(24);
    public static final DivContainerValidator FADE_TRANSITION_TEMPLATE_VALUE = new DivContainerValidator(25);
    public static final DivContainerValidator FIXED_COUNT_TEMPLATE_VALUE = new DivContainerValidator(26);
    public static final DivContainerValidator FIXED_LENGTH_PATTERN_ELEMENT_VALUE = new DivContainerValidator(27);
    public static final DivContainerValidator FIXED_LENGTH_INPUT_MASK_TEMPLATE_VALUE = new DivContainerValidator(28);
    /**
     * Id 29 likewise has no explicit case and is served by the default branch of isValid(Object).
     */
    public static final DivContainerValidator FIXED_SIZE_VALUE = new DivContainerValidator(29);
    // Selects which delegate check this instance forwards to.
    public final int validatorId;

    /**
     * Accepts any int without a range check; an id outside 0–29 matches no case and falls into
     * each overload's default branch.
     */
    public DivContainerValidator(int validatorId) {
        this.validatorId = validatorId;
    }

    /**
     * Forwards the whole list, not each element, to the selected static check and returns its
     * answer directly; empty or null lists get whatever that check decides.
     */
    @Override
    public final boolean isValid(List list) {
        switch (this.validatorId) {
            case 0:
                return DivContainer.k(list);
            case 1:
                return DivContainer.e(list);
            case 2:
                return DivContainer.c(list);
            case 3:
                return DivContainerTemplate.p(list);
            case 4:
                return DivContainerTemplate.z(list);
            case 5:
                return DivContainerTemplate.o(list);
            case 6:
                return DivContainerTemplate.h(list);
            case 11:
                return DivCustom.c(list);
            case 13:
                return DivCustomTemplate.r(list);
            // Catches id 19 and every id that has a case only in isValid(Object). Calling this
            // overload on CORNERS_RADIUS_VALUE (id 7) therefore runs DivDownloadCallbacks.b
            // instead of throwing.
            default:
                return DivDownloadCallbacks.b(list);
        }
    }

    /**
     * Each branch casts the raw value to its delegate's parameter type. A value of another type
     * throws ClassCastException before any check runs, while null passes the cast unchanged.
     */
    @Override
    public final boolean isValid(Object obj) {
        switch (this.validatorId) {
            case 7:
                return DivCornersRadius.d((Long) obj);
            case 8:
                return DivCornersRadiusTemplate.e((Long) obj);
            case 9:
                return DivCurrencyInputMask.a((String) obj);
            case 10:
                return DivCurrencyInputMaskTemplate.c((String) obj);
            case 12:
                return DivCustom.h((String) obj);
            // DivCustomTemplate has two checks with different input types: id 14 needs a Double
            // and id 15 a Long. A Long such as 5L given to id 14 throws ClassCastException rather
            // than being widened.
            case 14:
                return DivCustomTemplate.v((Double) obj);
            case 15:
                return DivCustomTemplate.o((Long) obj);
            case 16:
                return DivData.f((String) obj);
            case 17:
                return DivDisappearAction.d((String) obj);
            case 18:
                return DivDisappearActionTemplate.d((Long) obj);
            // Ids 20 and 21 are two separate Long checks on DivEdgeInsets, and 22 and 23 are two
            // on DivEdgeInsetsTemplate; swapping the constants of a pair changes which check runs.
            case 20:
                return DivEdgeInsets.g((Long) obj);
            case 21:
                return DivEdgeInsets.a((Long) obj);
            case 22:
                return DivEdgeInsetsTemplate.a((Long) obj);
            case 23:
                return DivEdgeInsetsTemplate.l((Long) obj);
            case 24:
                return DivFadeTransition.e((Double) obj);
            case 25:
                return DivFadeTransitionTemplate.c((Long) obj);
            case 26:
                return DivFixedCountTemplate.a((Long) obj);
            // This check lives on the nested PatternElement class, not on DivFixedLengthInputMask
            // itself.
            case 27:
                return DivFixedLengthInputMask.PatternElement.c((String) obj);
            case 28:
                return DivFixedLengthInputMaskTemplate.b((String) obj);
            // Serves id 29 and every id without a case here, including the list ids. A List handed
            // to CONTAINER_LIST_1 through this overload is cast to Long and throws
            // ClassCastException.
            default:
                return DivFixedSize.b((Long) obj);
        }
    }
}
