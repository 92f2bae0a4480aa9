/*
 * Five lists of account rows, one for each sync outcome, with value equality over all five lists.
 * hasChanges reads only three of them. equals, hashCode and toString each cover every list in the
 * same field order.
 */
package com.yandex.passport.internal;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import java.util.List;

/**
 * Класс сообщающий о результатах синхронизации аккаунтов.
 */
public final class AccountSyncResult {
    
    @NonNull
    public final List<AccountRow> added;
    @NonNull
    public final List<AccountRow> masterTokenUpdated;
    
    @NonNull
    public final List<AccountRow> removed;
    @NonNull
    public final List<AccountRow> skipped;
    @NonNull
    public final List<AccountRow> updated;

    @VisibleForTesting
    public AccountSyncResult(@NonNull final List<AccountRow> added, @NonNull final List<AccountRow> updated, @NonNull final List<AccountRow> masterTokenUpdated, @NonNull final List<AccountRow> removed, @NonNull final List<AccountRow> skipped) {
        this.added = added;
        this.updated = updated;
        this.masterTokenUpdated = masterTokenUpdated;
        this.removed = removed;
        this.skipped = skipped;
    }

    public final boolean hasChanges() {
        // Master-token updates and skipped rows are not counted, so a result that only updated a
        // master token reports no changes.
        return this.added.size() > 0 || this.updated.size() > 0 || this.removed.size() > 0;
    }

    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            // An exact class match is required, so only another AccountSyncResult can be equal.
            if (AccountSyncResult.class != o.getClass()) {
                return false;
            }
            final AccountSyncResult accountSyncResult = (AccountSyncResult)o;
            // List equality depends on order: the same rows in a different order make the results
            // unequal.
            return this.added.equals(accountSyncResult.added) && this.updated.equals(accountSyncResult.updated) && this.masterTokenUpdated.equals(accountSyncResult.masterTokenUpdated) && this.removed.equals(accountSyncResult.removed) && this.skipped.equals(accountSyncResult.skipped);
        }
        return false;
    }

    public final int hashCode() {
        // Combines the five list hashes with the multiplier 31 in the same field order that equals
        // checks, so equal results hash alike.
        return (((this.added.hashCode() * 31 + this.updated.hashCode()) * 31 + this.masterTokenUpdated.hashCode()) * 31 + this.removed.hashCode()) * 31 + this.skipped.hashCode();
    }

    /**
     * Starts with the simple class name and an opening brace, then labels each list with its field
     * name.
     */
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append(AccountSyncResult.class.getSimpleName());
        sb.append('{');
        sb.append("added=");
        sb.append(this.added);
        sb.append(", updated=");
        sb.append(this.updated);
        sb.append(", masterTokenUpdated=");
        sb.append(this.masterTokenUpdated);
        sb.append(", removed=");
        sb.append(this.removed);
        sb.append(", skipped=");
        return androidx.activity.e_2.j(sb, this.skipped, '}');
    }
}
