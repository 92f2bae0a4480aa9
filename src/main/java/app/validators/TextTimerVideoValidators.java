/*
 * Dispatches validation of single values and lists to static checks on the DivKit text, timer,
 * tooltip, video, video-source, visibility-action, wrap-content-size and variable schema classes,
 * picking one by an integer index fixed at construction. It also provides an a_6 method that
 * reports a throwable. All three methods switch on the same index. Indices 20 and 26 to 29 have no
 * validation case and use both isValid defaults, while a_6 singles out 27 and 28 and sends every
 * other index to its default.
 */
package app.validators;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivTextTemplate;
import com.yandex.div2.DivTimer;
import com.yandex.div2.DivTooltipTemplate;
import com.yandex.div2.DivVideo;
import com.yandex.div2.DivVideoSource;
import com.yandex.div2.DivVideoSourceTemplate;
import com.yandex.div2.DivVideoTemplate;
import com.yandex.div2.DivVisibilityAction;
import com.yandex.div2.DivVisibilityActionTemplate;
import com.yandex.div2.DivWrapContentSize;
import com.yandex.div2.NumberVariable;
import com.yandex.div2.StrVariableTemplate;
import com.yandex.passport.internal.ui.authsdk.TurboAppFragment;
import com.yandex.passport.legacy.task.a_2;
import logging.Logger;
import logging.LogLevel;

import java.util.List;

/**
 * The only state is the final index, which drives validation and the a_6 logging choice alike.
 */
public final class TextTimerVideoValidators implements ValueValidator, ListValidator, a_2 {

    /**
     * KIND_n is built with index n; KIND_27 and KIND_28 are the presets that reach the specific
     * a_6 branches.
     */
    public final static TextTimerVideoValidators KIND_0 = new TextTimerVideoValidators(0);
    public final static TextTimerVideoValidators KIND_1 = new TextTimerVideoValidators(1);
    public final static TextTimerVideoValidators KIND_2 = new TextTimerVideoValidators(2);
    public final static TextTimerVideoValidators KIND_3 = new TextTimerVideoValidators(3);
    public final static TextTimerVideoValidators KIND_4 = new TextTimerVideoValidators(4);
    public final static TextTimerVideoValidators KIND_5 = new TextTimerVideoValidators(5);
    public final static TextTimerVideoValidators KIND_6 = new TextTimerVideoValidators(6);
    public final static TextTimerVideoValidators KIND_7 = new TextTimerVideoValidators(7);
    public final static TextTimerVideoValidators KIND_8 = new TextTimerVideoValidators(8);
    public final static TextTimerVideoValidators KIND_9 = new TextTimerVideoValidators(9);
    public final static TextTimerVideoValidators KIND_10 = new TextTimerVideoValidators(10);
    public final static TextTimerVideoValidators KIND_11 = new TextTimerVideoValidators(11);
    public final static TextTimerVideoValidators KIND_12 = new TextTimerVideoValidators(12);
    public final static TextTimerVideoValidators KIND_13 = new TextTimerVideoValidators(13);
    public final static TextTimerVideoValidators KIND_14 = new TextTimerVideoValidators(14);
    public final static TextTimerVideoValidators KIND_15 = new TextTimerVideoValidators(15);
    public final static TextTimerVideoValidators KIND_16 = new TextTimerVideoValidators(16);
    public final static TextTimerVideoValidators KIND_17 = new TextTimerVideoValidators(17);
    public final static TextTimerVideoValidators KIND_18 = new TextTimerVideoValidators(18);
    public final static TextTimerVideoValidators KIND_19 = new TextTimerVideoValidators(19);
    public final static TextTimerVideoValidators KIND_20 = new TextTimerVideoValidators(20);
    public final static TextTimerVideoValidators KIND_21 = new TextTimerVideoValidators(21);
    public final static TextTimerVideoValidators KIND_22 = new TextTimerVideoValidators(22);
    public final static TextTimerVideoValidators KIND_23 = new TextTimerVideoValidators(23);
    public final static TextTimerVideoValidators KIND_24 = new TextTimerVideoValidators(24);
    public final static TextTimerVideoValidators KIND_25 = new TextTimerVideoValidators(25);
    public final static TextTimerVideoValidators KIND_26 = new TextTimerVideoValidators(26);
    public final static TextTimerVideoValidators KIND_27 = new TextTimerVideoValidators(27);
    public final static TextTimerVideoValidators KIND_28 = new TextTimerVideoValidators(28);
    public final static TextTimerVideoValidators KIND_29 = new TextTimerVideoValidators(29);

    /**
     * Fixed at construction and read by all three switches.
     */
    public final int index;

    /**
     * Does not check the range. For example, index 40 takes every default branch: the "Load avatar
     * failed" log in a_6, StrVariableTemplate.b for values and DivVideoTemplate.a for lists.
     */
    public TextTimerVideoValidators(int index) {
        super();
        this.index = index;
    }

    /**
     * Every branch casts value to Throwable, so a non-Throwable argument throws
     * ClassCastException; null passes the cast.
     */
    @Override
    public final void a_6(Object value) {
        switch (index) {
            // Index 27 logs at ERROR level, and only when the shared Logger reports itself
            // enabled, so the log call is skipped entirely when logging is off.
            case 27: {
                final Throwable th = (Throwable)value;
                Logger logger = Logger.INSTANCE;
                if (logger.isEnabled()) {
                    logger.log(LogLevel.ERROR, null, "Error loading app icon", th);
                }
                // The break keeps index 27 from falling into case 28 and reporting the same
                // throwable a second time through TurboAppFragment.
                break;
            }
            // Index 28 hands the throwable to TurboAppFragment.onAvatarLoadError instead of
            // logging here; its break likewise stops fall-through into the default.
            case 28: TurboAppFragment.onAvatarLoadError((Throwable)value); break;
        // Any other index (0 to 26, 29, or an out-of-range value) logs at INFO level under the
        // same enabled check.
        default: {
                final Throwable th = (Throwable) value;
                Logger logger = Logger.INSTANCE;
                if (logger.isEnabled()) {
                    LogLevel logLevel = LogLevel.INFO;
                    logger.log(logLevel, null, "Load avatar failed", th);
                }
            }
        }
    }

    /**
     * Cases 8, 10, 11, 12, 25 and the default cast to String, case 13 casts to Double, and all
     * other cases cast to Long. A boxed value of another class fails at the cast with
     * ClassCastException.
     */
    @Override
    public final boolean isValid(Object value) {
        switch (index) {
            case 0: return DivTextTemplate.k((Long)value);
            case 1: return DivTextTemplate.C((Long)value);
            case 2: return DivTextTemplate.d((Long)value);
            case 7: return DivTextTemplate.RangeTemplate.i((Long)value);
            case 8: return DivTextTemplate.RangeTemplate.j((String)value);
            case 10: return DivTimer.i((String)value);
            case 11: return DivTooltipTemplate.a((String)value);
            case 12: return DivVideo.u((String)value);
            case 13: return DivVideo.r((Double)value);
            case 15: return DivVideoSource.Resolution.d((Long)value);
            case 16: return DivVideoSourceTemplate.ResolutionTemplate.a((Long)value);
            case 21: return DivVideoTemplate.E((Long)value);
            case 22: return DivVisibilityAction.g((Long)value);
            case 23: return DivVisibilityActionTemplate.g((Long)value);
            case 24: return DivWrapContentSize.ConstraintSize.a((Long)value);
            case 25: return NumberVariable.b((String)value);
            // Reached by the list indices (3 to 6, 9, 14, 17 to 19) and by 20 and 26 to 29. For
            // example, KIND_27.isValid(Object) casts to String and calls StrVariableTemplate.b.
            default: return StrVariableTemplate.b((String)value);
        }
    }

    /**
     * Passes the list unchanged to the selected check and returns its result.
     */
    @Override
    public final boolean isValid(List items) {
        switch (index) {
            case 3: return DivTextTemplate.O(items);
            case 4: return DivTextTemplate.t(items);
            case 5: return DivTextTemplate.R(items);
            case 6: return DivTextTemplate.EllipsisTemplate.a(items);
            case 9: return DivTimer.e(items);
            case 14: return DivVideo.n(items);
            case 17: return DivVideoTemplate.H(items);
            case 18: return DivVideoTemplate.A(items);
            case 19: return DivVideoTemplate.v(items);
            // Example: KIND_13 checks values with DivVideo.r, so a list passed to it is checked by
            // DivVideoTemplate.a.
            default: return DivVideoTemplate.a(items);
        }
    }
}
