/*
 * Holds an ordered list of values and hands them out by type through a cursor that findValue
 * moves. Each call first moves the cursor forward and reads the element there; if that element
 * does not match the requested class, the cursor steps back so the next call reads the same
 * element again.
 */
package di.params;

import androidx.activity.e_2;

import com.yandex.passport.sloth.command.i_2;

import kotlin.reflect.KClass;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public class DefinitionParameters {

    public final List<Object> _values;
    /**
     * Cursor into _values; null before the first lookup and after a miss at position 0.
     */
    public Integer index;

    public DefinitionParameters(List<Object> list) {
        Intrinsics.checkNotNullParameter(list, "_values");
        this._values = list;
    }

    public DefinitionParameters() {
        this(new ArrayList());
    }


    public <T> T findValue(KClass<?> clazz) {
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        T t2 = (T) null;


        if (!this._values.isEmpty()) {
            if (this.index == null) {
                index = 0;
            } else if (this.index < i_2.v(this._values)) {
                index = Integer.valueOf(this.index + 1);
            } else {
                index = Integer.valueOf(i_2.v(this._values));
            }
            List<Object> list = this._values;
            Intrinsics.checkNotNull(index);
            T t3 = (T) null;
            Object obj = list.get(index);
            // A null element counts as a match and is returned as null, which then also steps the
            // cursor back.
            if (!(obj != null && !clazz.isInstance(obj))) {
                t3 = (T) obj;
            }
            // Example with values ["x", 5]: findValue(Integer) reads "x" at 0, misses, and resets
            // index to null, so a later findValue(String) again reads "x" at 0.
            if (t3 == null) {
                Integer num2 = this.index;
                if (num2 != null) {
                    int intValue = num2;
                    int i2 = 0;
                    if (intValue != i2) {
                        if (intValue > 0) {
                            t2 = (T) Integer.valueOf(intValue - 1);
                        } else {
                            t2 = (T) Integer.valueOf(i2);
                        }
                    }
                } else {
                    t2 = (T) null;
                }
                index = (Integer) t2;
            }
            t2 = t3;
        }
        return t2;
    }

    @Override
    public final String toString() {
        return e_2.l("DefinitionParameters").append(CollectionsKt.toList(this._values)).toString();
    }
}
