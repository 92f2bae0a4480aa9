/*
 * Describes the actions a web card can ask for, as plain value types. BeginChangePassword carries
 * an untyped Result value. SetPopupSize carries an optional mode, optional float dimensions and an
 * animate flag. Both types define equality, hash codes and string forms over all their fields, so
 * two actions with equal fields compare equal.
 */
package com.yandex.passport.internal.sloth.performers.webcard;

import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;

public interface WebCardAction {

    final public static class BeginChangePassword implements WebCardAction {
        /**
         * The field holds a Result value as a raw object, so it may stand for either a success or
         * a failure. Its string form and hash are routed through the interop.KotlinResults
         * helpers.
         */
        public final Object result;
        public BeginChangePassword(Object result) {
            this.result = result;
        }
        public String toString() {
            StringBuilder builder = androidx.activity.e_2.l("BeginChangePassword(result=");
            builder.append((Object) interop.KotlinResults.toString(this.result));
            builder.append(')');
            return builder.toString();
        }
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof BeginChangePassword)) {
                return false;
            }
            Object ownResult = this.result;
            Object otherResult = ((BeginChangePassword) obj).result;
            // Equality compares the raw stored values with areEqual, which treats two nulls as
            // equal.
            if (!Intrinsics.areEqual(ownResult, otherResult)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return interop.KotlinResults.hashCode(this.result);
        }
    }

    /**
     * Requests a new popup size. Every field except animate may be null.
     */
    final public static class SetPopupSize implements WebCardAction {
        public final String mode;
        public final Float cornerRadius;
        public final Float horizontalMargins;
        public final Float verticalMargins;
        public final Float height;
        public final boolean animate;
        public SetPopupSize(String mode, Float cornerRadius, Float horizontalMargins, Float verticalMargins, Float height, boolean animate) {
            this.mode = mode;
            this.cornerRadius = cornerRadius;
            this.horizontalMargins = horizontalMargins;
            this.verticalMargins = verticalMargins;
            this.height = height;
            this.animate = animate;
        }
        public String toString() {
            StringBuilder builder = androidx.activity.e_2.l("SetPopupSize(mode=");
            builder.append(this.mode);
            builder.append(", cornerRadius=");
            builder.append(this.cornerRadius);
            builder.append(", horizontalMargins=");
            builder.append(this.horizontalMargins);
            builder.append(", verticalMargins=");
            builder.append(this.verticalMargins);
            builder.append(", height=");
            builder.append(this.height);
            builder.append(", animate=");
            return androidx.concurrent.futures.a_2.i(builder, this.animate, ')');
        }
        /**
         * Fields are compared in constructor order with areEqual, which falls back to
         * Float.equals. So two NaN values count as equal, while 0.0f and -0.0f do not.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SetPopupSize)) {
                return false;
            }
            SetPopupSize setPopupSize = (SetPopupSize) obj;
            if (!Intrinsics.areEqual(this.mode, setPopupSize.mode)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.cornerRadius, setPopupSize.cornerRadius)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.horizontalMargins, setPopupSize.horizontalMargins)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.verticalMargins, setPopupSize.verticalMargins)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.height, setPopupSize.height)) {
                return false;
            }
            return this.animate == setPopupSize.animate;
        }

        /**
         * Folds the fields in constructor order with a multiplier of 31, counting each null field
         * as 0 and animate as 1 or 0. For example, with every field null and animate true, each
         * step stays 0 and the result is 1.
         */
        public int hashCode() {
            String modeValue = this.mode;
            int heightHash = 0;
            int hashCode = (modeValue == null ? 0 : modeValue.hashCode()) * 31;
            Float cornerRadiusValue = this.cornerRadius;
            int hashCode2 = (hashCode + (cornerRadiusValue == null ? 0 : cornerRadiusValue.hashCode())) * 31;
            Float horizontalMarginsValue = this.horizontalMargins;
            int hashCode3 = (hashCode2 + (horizontalMarginsValue == null ? 0 : horizontalMarginsValue.hashCode())) * 31;
            Float verticalMarginsValue = this.verticalMargins;
            int hashCode4 = (hashCode3 + (verticalMarginsValue == null ? 0 : verticalMarginsValue.hashCode())) * 31;
            Float heightValue = this.height;
            if (heightValue != null) {
                heightHash = heightValue.hashCode();
            }
            int hashCode5 = (hashCode4 + heightHash) * 31;
            boolean animateValue = this.animate;
            if (animateValue) {
                animateValue = true;
            }
            return hashCode5 + (animateValue ? 1 : 0);
        }
    }
}
