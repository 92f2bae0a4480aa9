/*
 * Two immutable shapes for an account: one wraps a full MasterAccount, the other holds a flat set
 * of child-account fields. Each overrides equals, hashCode and toString by hand, so instances
 * compare by content rather than by reference. In both classes, equals and hashCode read the same
 * fields, so equal objects hash alike. No field can change after construction.
 */
package com.yandex.passport.internal.ui.bouncer.model;

import androidx.activity.e_2;
import androidx.appcompat.widget.c_2;
import com.yandex.passport.common.url.CommonUrl;
import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.internal.entities.Uid;
import kotlin.jvm.internal.Intrinsics;

/**
 * Has no members of its own; each nested subclass carries its own data and its own equality rules.
 */
public abstract class AccountModel {

    /**
     * Identity is entirely that of the wrapped MasterAccount: two instances are equal exactly when
     * their accounts are equal, and hashCode delegates to it.
     */
    public static final class CommonAccount extends AccountModel {

        public final MasterAccount masterAccount;

        public CommonAccount(MasterAccount masterAccount) {
            // Rejecting null here lets hashCode call masterAccount.hashCode() with no null check.
            Intrinsics.checkNotNullParameter(masterAccount, "masterAccount");
            this.masterAccount = masterAccount;
        }

        @Override
        public final String toString() {
            StringBuilder builder = e_2.l("CommonAccount(masterAccount=");
            builder.append(this.masterAccount);
            builder.append(')');
            return builder.toString();
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CommonAccount)) {
                return false;
            }
            CommonAccount commonAccount = (CommonAccount) other;
            if (!Intrinsics.areEqual(this.masterAccount, commonAccount.masterAccount)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.masterAccount.hashCode();
        }
    }

    /**
     * Unlike CommonAccount, the constructor checks nothing for null. Any reference field may be
     * null except uid, because hashCode calls uid.hashCode() directly.
     */
    public static final class ChildAccount extends AccountModel {

        public final Uid uid;

        public final String parentName;
        public final boolean isChild;
        public final boolean hasPlus;

        public final String displayLogin;

        public final String primaryDisplayName;

        public final String publicName;

        public final String avatarUrl;

        public ChildAccount(
                Uid uid,
                String parentName,
                boolean isChild,
                boolean hasPlus,
                String displayLogin,
                String primaryDisplayName,
                String publicName,
                String avatarUrl) {
            this.uid = uid;
            this.parentName = parentName;
            this.isChild = isChild;
            this.hasPlus = hasPlus;
            this.displayLogin = displayLogin;
            this.primaryDisplayName = primaryDisplayName;
            this.publicName = publicName;
            this.avatarUrl = avatarUrl;
        }

        @Override
        public final boolean equals(Object other) {
            boolean equal = true;
            if (this == other) {
                return true;
            }
            if (!(other instanceof ChildAccount)) {
                return false;
            }
            ChildAccount childAccount = (ChildAccount) other;
            // Fields are compared in declaration order and the first mismatch returns false;
            // areEqual treats two nulls as equal.
            if (!Intrinsics.areEqual(this.uid, childAccount.uid)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.parentName, childAccount.parentName)) {
                return false;
            }
            if (this.isChild != childAccount.isChild) {
                return false;
            }
            if (this.hasPlus != childAccount.hasPlus) {
                return false;
            }
            if (!Intrinsics.areEqual(this.displayLogin, childAccount.displayLogin)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.primaryDisplayName, childAccount.primaryDisplayName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.publicName, childAccount.publicName)) {
                return false;
            }
            // avatarUrl is compared by hand: both null counts as equal, exactly one null as
            // unequal, and otherwise the two strings are compared by value.
            String avatarUrl = this.avatarUrl;
            String otherAvatarUrl = childAccount.avatarUrl;
            if (avatarUrl == null) {
                if (otherAvatarUrl != null) {
                    equal = false;
                }
            } else if (otherAvatarUrl != null) {
                equal = Intrinsics.areEqual(avatarUrl, otherAvatarUrl);
            } else {
                equal = false;
            }
            if (!equal) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Folds the fields in the same order equals checks them, with the running value
            // multiplied by 31 between steps. Each boolean adds 1 when true and 0 when false; for
            // example, isChild=true and hasPlus=false add 1 and then 0 before their
            // multiplications. A null avatarUrl adds 0 at the end.
            int hash = c_2.c(this.parentName, this.uid.hashCode() * 31, 31);
            int childHash = this.isChild ? 1 : 0;
            int withChild = (hash + childHash) * 31;
            int plusHash = this.hasPlus ? 1 : 0;
            return c_2.c(this.publicName, c_2.c(this.primaryDisplayName, c_2.c(this.displayLogin, (withChild + plusHash) * 31, 31), 31), 31) +
                    (this.avatarUrl == null ? 0 : this.avatarUrl.hashCode());
        }

        @Override
        public final String toString() {
            StringBuilder builder = e_2.l("ChildAccount(uid=");
            builder.append(this.uid);
            builder.append(", parentName=");
            builder.append(this.parentName);
            builder.append(", isChild=");
            builder.append(this.isChild);
            builder.append(", hasPlus=");
            builder.append(this.hasPlus);
            builder.append(", displayLogin=");
            builder.append(this.displayLogin);
            builder.append(", primaryDisplayName=");
            builder.append(this.primaryDisplayName);
            builder.append(", publicName=");
            builder.append(this.publicName);
            builder.append(", avatarUrl=");
            String avatarUrl = this.avatarUrl;
            // A present avatarUrl is formatted through CommonUrl.toString rather than appended
            // raw; a null one prints as the text null.
            builder.append(avatarUrl == null ? "null" : CommonUrl.toString(avatarUrl));
            builder.append(')');
            return builder.toString();
        }
    }
}
