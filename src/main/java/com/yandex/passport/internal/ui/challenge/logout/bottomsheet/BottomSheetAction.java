/*
 * Models the actions a logout bottom sheet can take as a small closed family of implementations of
 * one interface: a stateless collapse, a delete carrying logout properties, a logout carrying
 * properties plus a behaviour, and a pair of flags saying which buttons to show. Each variant that
 * holds data defines equals, hashCode and toString over all its fields, so two actions built from
 * the same values compare equal and hash alike. The collapse variant keeps identity equality and
 * is reached through its shared instance.
 */
package com.yandex.passport.internal.ui.challenge.logout.bottomsheet;

import com.yandex.passport.internal.properties.LogoutProperties;
import com.yandex.passport.internal.ui.challenge.logout.LogoutBehaviour;

import kotlin.jvm.internal.Intrinsics;

public interface BottomSheetAction {

    final class Collapse implements BottomSheetAction {
        /**
         * Has no fields and no equals override, so comparisons are by identity, and code that
         * checks for a collapse should use this instance.
         */
        public static final Collapse INSTANCE = new Collapse();
    }

    final class Delete implements BottomSheetAction {
        public final LogoutProperties properties;

        /**
         * Properties is not null-checked here; equals tolerates null through Intrinsics.areEqual,
         * but hashCode dereferences it, so it must be non-null.
         */
        public Delete(LogoutProperties properties) {
            this.properties = properties;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Delete)) {
                return false;
            }
            Delete delete = (Delete) obj;
            return Intrinsics.areEqual(this.properties, delete.properties);
        }

        @Override
        public final int hashCode() {
            return this.properties.hashCode();
        }

        @Override
        public final String toString() {
            return "Delete(properties=" + this.properties + ')';
        }
    }

    final class Logout implements BottomSheetAction {
        public final LogoutBehaviour behaviour;
        public final LogoutProperties properties;

        /**
         * Null properties is rejected before any field is set; behaviour is not checked, yet
         * hashCode calls behaviour.hashCode(), so it must be non-null too.
         */
        public Logout(LogoutProperties properties, LogoutBehaviour behaviour) {
            Intrinsics.checkNotNullParameter(properties, "properties");
            this.properties = properties;
            this.behaviour = behaviour;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Logout)) {
                return false;
            }
            Logout logout = (Logout) obj;
            return Intrinsics.areEqual(this.properties, logout.properties) && this.behaviour == logout.behaviour;
        }

        @Override
        public final int hashCode() {
            return this.behaviour.hashCode() + (this.properties.hashCode() * 31);
        }

        @Override
        public final String toString() {
            return "Logout(properties=" + this.properties + ", behaviour=" + this.behaviour + ')';
        }
    }

    final class ShowButtons implements BottomSheetAction {
        public final boolean showDelete;
        public final boolean showYandex;

        /**
         * Parameter order is showYandex then showDelete, the reverse of the field declarations, so
         * positional boolean arguments must follow the constructor.
         */
        public ShowButtons(boolean showYandex, boolean showDelete) {
            this.showYandex = showYandex;
            this.showDelete = showDelete;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ShowButtons)) {
                return false;
            }
            ShowButtons showButtons = (ShowButtons) obj;
            return this.showYandex == showButtons.showYandex && this.showDelete == showButtons.showDelete;
        }

        @Override
        public final int hashCode() {
            // Worked values: (true, false) gives 31, (false, true) gives 1, (true, true) gives 32
            // and (false, false) gives 0, so the four combinations never collide.
            return ((this.showYandex ? 1 : 0) * 31) + (this.showDelete ? 1 : 0);
        }

        @Override
        public final String toString() {
            StringBuilder builder = androidx.activity.e_2.l("ShowButtons(showYandex=");
            builder.append(this.showYandex);
            builder.append(", showDelete=");
            return androidx.concurrent.futures.a_2.i(builder, this.showDelete, ')');
        }
    }
}
