/*
 * Holds the results a user menu can produce. Only one result type exists here: FinishItem, which
 * carries a chosen item and optional params. Its equality and hash code are both based on the two
 * fields together.
 */
package com.yandex.passport.internal.sloth.performers.usermenu;

import kotlin.jvm.internal.Intrinsics;

public interface UserMenuResult {

    final public static class FinishItem implements UserMenuResult {
        /**
         * The item must not be null; the constructor checks this.
         */
        public final String item;
        /**
         * The params may be null, and equals and hashCode handle that case.
         */
        public final String params;
        public FinishItem(String item, String params) {
            Intrinsics.checkNotNullParameter(item, "item");
            this.item = item;
            this.params = params;
        }
        public String toString() {
            StringBuilder builder = androidx.activity.e_2.l("FinisItem(item=");
            builder.append(this.item);
            builder.append(", params=");
            return androidx.appcompat.widget.e_2.i(builder, this.params, ')');
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FinishItem)) {
                return false;
            }
            FinishItem finishItem = (FinishItem) obj;
            if (!Intrinsics.areEqual(this.item, finishItem.item)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.params, finishItem.params)) {
                return false;
            }
            return true;
        }

        /**
         * The result is item's hash times 31, plus the params hash or 0 when params is null. For
         * example, with params null the result is item.hashCode() * 31.
         */
        public int hashCode() {
            int hashCode = this.item.hashCode() * 31;
            String paramsValue = this.params;
            return hashCode + (paramsValue == null ? 0 : paramsValue.hashCode());
        }
    }
}
