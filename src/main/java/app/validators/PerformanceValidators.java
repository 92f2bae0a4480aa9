/*
 * Combines DivKit value and list validation, dispatched by an integer index, with a get() that
 * returns a fixed set of names and an a_6 method that logs a throwable. Only the two isValid
 * overloads consult index; get() and a_6 behave the same for every instance. The preset instances
 * KIND_0 to KIND_28 cover text, timer, tooltip, video, visibility-action and variable schema
 * checks. Indices 21, 26, 27 and 28 have no case in either switch, so they reach both defaults.
 */
package app.validators;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivTextTemplate;
import com.yandex.div2.DivTimer;
import com.yandex.div2.DivTooltipTemplate;
import com.yandex.div2.DivVideo;
import com.yandex.div2.DivVideoSourceTemplate;
import com.yandex.div2.DivVideoTemplate;
import com.yandex.div2.DivVisibilityAction;
import com.yandex.div2.DivVisibilityActionTemplate;
import com.yandex.div2.IntegerVariableTemplate;
import com.yandex.div2.StrVariable;
import com.yandex.passport.legacy.task.a_2;
import logging.PassportLogger;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The only instance state is index, and get() and a_6 ignore it, so any preset gives the same
 * result from those two methods.
 */
public final class PerformanceValidators implements ValueValidator, ListValidator, a_2, sources.ValueSource {

    /**
     * KIND_n holds index n for n from 0 to 28, twenty-nine presets in all.
     */
    public final static PerformanceValidators KIND_0 = new PerformanceValidators(0);
    public final static PerformanceValidators KIND_1 = new PerformanceValidators(1);
    public final static PerformanceValidators KIND_2 = new PerformanceValidators(2);
    public final static PerformanceValidators KIND_3 = new PerformanceValidators(3);
    public final static PerformanceValidators KIND_4 = new PerformanceValidators(4);
    public final static PerformanceValidators KIND_5 = new PerformanceValidators(5);
    public final static PerformanceValidators KIND_6 = new PerformanceValidators(6);
    public final static PerformanceValidators KIND_7 = new PerformanceValidators(7);
    public final static PerformanceValidators KIND_8 = new PerformanceValidators(8);
    public final static PerformanceValidators KIND_9 = new PerformanceValidators(9);
    public final static PerformanceValidators KIND_10 = new PerformanceValidators(10);
    public final static PerformanceValidators KIND_11 = new PerformanceValidators(11);
    public final static PerformanceValidators KIND_12 = new PerformanceValidators(12);
    public final static PerformanceValidators KIND_13 = new PerformanceValidators(13);
    public final static PerformanceValidators KIND_14 = new PerformanceValidators(14);
    public final static PerformanceValidators KIND_15 = new PerformanceValidators(15);
    public final static PerformanceValidators KIND_16 = new PerformanceValidators(16);
    public final static PerformanceValidators KIND_17 = new PerformanceValidators(17);
    public final static PerformanceValidators KIND_18 = new PerformanceValidators(18);
    public final static PerformanceValidators KIND_19 = new PerformanceValidators(19);
    public final static PerformanceValidators KIND_20 = new PerformanceValidators(20);
    public final static PerformanceValidators KIND_21 = new PerformanceValidators(21);
    public final static PerformanceValidators KIND_22 = new PerformanceValidators(22);
    public final static PerformanceValidators KIND_23 = new PerformanceValidators(23);
    public final static PerformanceValidators KIND_24 = new PerformanceValidators(24);
    public final static PerformanceValidators KIND_25 = new PerformanceValidators(25);
    public final static PerformanceValidators KIND_26 = new PerformanceValidators(26);
    public final static PerformanceValidators KIND_27 = new PerformanceValidators(27);
    public final static PerformanceValidators KIND_28 = new PerformanceValidators(28);

    /**
     * Set once in the constructor and read only by the two isValid switches.
     */
    public final int index;

    /**
     * Any int is accepted; an index above 28 behaves like 21, 26, 27 or 28 and takes both
     * defaults.
     */
    public PerformanceValidators(int index) {
        super();
        this.index = index;
    }

    /**
     * Builds a new HashSet on each call holding the single string "FirstInputDelay", so a caller
     * that modifies the result does not affect later calls.
     */
    @Override
    public final Object get() {
        // Initial capacity 1 only sizes the starting table; HashSet grows as needed if more
        // entries are added.
        final Set<String> set = new HashSet<>(1);
        set.add("FirstInputDelay");
        return set;
    }

    /**
     * Casts the argument to Throwable and passes it with a fixed message to PassportLogger.error.
     * A non-Throwable argument fails with ClassCastException, while null passes the cast.
     */
    @Override
    public final void a_6(Object object) {
        PassportLogger.error("Failed to get debug information", (Throwable)object);
    }

    /**
     * Value cases cast to String (0, 15, 22, 23, 25 and the default), Double (4 and 18) or Long
     * (all the rest), so the boxed type passed must match the index's case.
     */
    @Override
    public final boolean isValid(Object value) {
        switch (index) {
            case 0: return DivTextTemplate.y((String)value);
            case 2: return DivTextTemplate.P((Long)value);
            case 3: return DivTextTemplate.w((Long)value);
            case 4: return DivTextTemplate.J((Double)value);
            case 5: return DivTextTemplate.F((Long)value);
            case 8: return DivTextTemplate.RangeTemplate.c((Long)value);
            case 9: return DivTimer.f((Long)value);
            case 10: return DivTimer.g((Long)value);
            case 11: return DivTooltipTemplate.c((Long)value);
            case 13: return DivVideo.p((Long)value);
            case 15: return DivVideo.j((String)value);
            case 16: return DivVideoSourceTemplate.ResolutionTemplate.c((Long)value);
            case 18: return DivVideoTemplate.I((Double)value);
            case 19: return DivVideoTemplate.J((Long)value);
            case 22: return DivVisibilityAction.c((String)value);
            case 23: return DivVisibilityActionTemplate.c((String)value);
            case 24: return DivVisibilityActionTemplate.b((Long)value);
            case 25: return IntegerVariableTemplate.b((String)value);
            // Every list index (1, 6, 7, 12, 14, 17, 20) and the uncovered 21, 26, 27 and 28 end
            // here. For example, KIND_26.isValid(Object) casts to String and calls StrVariable.a.
            default: return StrVariable.a((String)value);
        }
    }

    /**
     * Returns whatever the selected check returns for the list, which is passed unchanged.
     */
    @Override
    public final boolean isValid(List items) {
        switch (index) {
            case 1: return DivTextTemplate.x(items);
            case 6: return DivTextTemplate.EllipsisTemplate.h(items);
            case 7: return DivTextTemplate.RangeTemplate.n(items);
            case 12: return DivVideo.m(items);
            case 14: return DivVideo.x(items);
            case 17: return DivVideoTemplate.c(items);
            case 20: return DivVideoTemplate.x(items);
            // Example: KIND_9 maps values to DivTimer.f, so a list given to it is judged by
            // DivVideoTemplate.y.
            default: return DivVideoTemplate.y(items);
        }
    }
}
