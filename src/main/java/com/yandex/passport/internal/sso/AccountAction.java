/*
 * Immutable value recording the last action taken on one account: its uid, a timestamp, the action
 * code and a local timestamp. Equality and hashing both cover all four fields, so two actions
 * match only when every field matches.
 */
package com.yandex.passport.internal.sso;

import com.yandex.passport.internal.entities.Uid;

import app.dispatch.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import app.filecache.GravityMapper;

public final class AccountAction {
    /** Values of lastAction: the account was added (or changed), or deleted. */
    public static final int ADD = 1;
    public static final int DELETE = 2;

    public final Uid uid;
    public final int timestamp;
    public final int lastAction;
    public final long localTimestamp;

    public AccountAction(Uid uid, int timestamp, int lastAction, long localTimestamp) {
        Intrinsics.checkNotNullParameter(uid, "uid");
        CommonUtils.checkNotNull(lastAction, "lastAction");
        this.uid = uid;
        this.timestamp = timestamp;
        this.lastAction = lastAction;
        this.localTimestamp = localTimestamp;
    }

    @Override
    public final int hashCode() {
        // The hash is built in steps: the uid hash times 31 is combined with the timestamp, the
        // lastAction hash is added, that sum is multiplied by 31, and then the local timestamp's
        // hash is added.
        int uidHash = uid.hashCode();
        int timestampHash = CommonUtils.hashCombine(timestamp, uidHash * 31, 31);
        int lastActionHash = (GravityMapper.hashOf(lastAction) + timestampHash) * 31;
        return Long.hashCode(localTimestamp) + lastActionHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AccountAction(uid=");
        sb.append(uid);
        sb.append(", timestamp=");
        sb.append(timestamp);
        sb.append(", lastAction=");
        // lastAction is printed through a_2.t rather than as the raw int.
        sb.append(androidx.appcompat.widget.a_2.t(lastAction));
        sb.append(", localTimestamp=");
        return androidx.concurrent.futures.c_2.c(sb, localTimestamp, ')');
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AccountAction)) return false;

        AccountAction otherAction = (AccountAction) other;

        if (!Intrinsics.areEqual(uid, otherAction.uid)) return false;

        // Plain int and long comparisons, so the same action recorded at a different local time is
        // a different value.
        if (timestamp != otherAction.timestamp) return false;

        if (lastAction != otherAction.lastAction) return false;

        return localTimestamp == otherAction.localTimestamp;
    }
}
