/*
 * Pairs an account's last action with an optional stored account row, and converts lists of these
 * pairs to and from a flat Android Bundle. The codec writes a size entry plus one group of keys
 * per account, each suffixed with the account's position, and reads them back by the same
 * positions. Decoding skips entries whose action cannot be rebuilt, and it attaches a row only
 * when the row keys are present.
 */
package com.yandex.passport.internal.sso;

import android.os.Bundle;

import com.yandex.passport.internal.AccountRow;
import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.internal.entities.Uid;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import logging.LogLevel2;
import logging.Logger;

public final class SsoAccount {
    public static final BundleCodec bundleCodec = new BundleCodec();
    /**
     * Keys that must all be present at an index before a row is rebuilt; uid is written for every
     * action, so name and user-info-body are what decide.
     */
    public static final Set<String> requiredKeys = xe.b_2.G0(new String[]{"name", "uid", "user-info-body"});
    public final AccountAction accountAction;
    /**
     * May be null, because an account can be described by its action alone.
     */
    public final AccountRow accountRow;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SsoAccount(accountAction=");
        sb.append(accountAction);
        sb.append(", accountRow=");
        sb.append(accountRow);
        sb.append(')');
        return sb.toString();
    }

    public SsoAccount(AccountAction accountAction, AccountRow accountRow) {
        Intrinsics.checkNotNullParameter(accountAction, "accountAction");
        this.accountAction = accountAction;
        this.accountRow = accountRow;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SsoAccount)) return false;

        SsoAccount otherAccount = (SsoAccount) other;

        if (!Intrinsics.areEqual(accountAction, otherAccount.accountAction)) return false;

        if (!Intrinsics.areEqual(accountRow, otherAccount.accountRow)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        int actionHash = accountAction.hashCode();
        int combinedHash = actionHash * 31;
        AccountRow row = accountRow;
        // A null row contributes 0, consistent with equals, which treats two null rows as equal.
        int rowHash = (row == null) ? 0 : row.hashCode();
        return combinedHash + rowHash;
    }

    public static final class BundleCodec {
        public final List<SsoAccount> fromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            ArrayList<SsoAccount> list = new ArrayList<>();
            // A missing size key reads as 0, so a bundle without it decodes to an empty list.
            int size = bundle.getInt("size");
            for (int index = 0; index < size; index++) {
                String uidJson = bundle.getString(indexedKey("uid", index));
                // A missing timestamp reads as 0 and still passes the non-negative check below.
                int lastActionTimestamp = bundle.getInt(indexedKey("last-action-timestamp", index));
                String lastActionStr = bundle.getString(indexedKey("last-action", index));
                long localTimestamp = bundle.getLong(indexedKey("last-action-local-timestamp", index));

                AccountAction accountAction;
                // The action is dropped when the uid or action string is missing, the timestamp is
                // negative, the uid does not parse, or construction throws
                // IllegalArgumentException.
                if (uidJson != null && lastActionStr != null && lastActionTimestamp >= 0) {
                    Uid uid = Uid.Companion.fromSerialized(uidJson);
                    if (uid != null) {
                        try {
                            accountAction = new AccountAction(
                                    uid,
                                    lastActionTimestamp,
                                    androidx.appcompat.widget.a_2.x(lastActionStr),
                                    localTimestamp
                            );
                        } catch (IllegalArgumentException e) {
                            accountAction = null;
                        }
                    } else {
                        accountAction = null;
                    }
                } else {
                    accountAction = null;
                }

                // the account row is restored only when every required key is present
                AccountRow accountRow = null;
                boolean hasAllKeys = true;
                Iterator<String> iterator = requiredKeys.iterator();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    // Stops at the first missing key; containsKey checks presence only, not that
                    // the value is non-null.
                    boolean hasKey = bundle.containsKey(indexedKey(key, index));
                    if (!hasKey) {
                        hasAllKeys = false;
                        break;
                    }
                }

                if (hasAllKeys) {
                    String name = bundle.getString(indexedKey("name", index));
                    // A name key that is present but null aborts the whole decode with
                    // IllegalStateException instead of skipping just this entry.
                    if (name == null) {
                        StringBuilder warningMsg = androidx.activity.e_2.l("no account name for ");
                        warningMsg.append(indexedKey("name", index));
                        String msg = warningMsg.toString();
                        throw new IllegalStateException(msg.toString());
                    }

                    String token = bundle.getString(indexedKey("token", index));
                    // The row's uid is read from the same key the action's uid was written to, so
                    // both come from one serialized value.
                    String uidValue = bundle.getString(indexedKey("uid", index));
                    String userInfoBody = bundle.getString(indexedKey("user-info-body", index));
                    String userInfoMeta = bundle.getString(indexedKey("user-info-meta", index));
                    String stashBody = bundle.getString(indexedKey("stash-body", index));

                    MasterAccount masterAccount = new AccountRow(
                            name,
                            token,
                            uidValue,
                            userInfoBody,
                            userInfoMeta,
                            stashBody,
                            null,
                            null,
                            null
                    ).toMasterAccount();

                    // The row is passed through MasterAccount and back; when toMasterAccount
                    // returns null, the account keeps a null row rather than being dropped.
                    accountRow = masterAccount == null ? null : masterAccount.toAccountRow();
                }

                // Only the action decides whether the entry is kept, so a row without a valid
                // action is discarded.
                SsoAccount ssoAccount = accountAction == null ? null : new SsoAccount(accountAction, accountRow);

                if (ssoAccount == null) {
                    if (Logger.settings.isEnabled()) {
                        StringBuilder debugMsg = new StringBuilder("Error while unpacking bundle, continue: ");
                        debugMsg.append(bundle);
                        Logger.log(LogLevel2.DEBUG, null, debugMsg.toString(), 8);
                    }
                    // A bad entry is logged at debug level and skipped, so the result can be
                    // shorter than size.
                    continue;
                }

                list.add(ssoAccount);
            }
            return list;
        }

        public final Bundle toBundle(List<SsoAccount> accounts) {
            Bundle bundle = new Bundle();
            bundle.putInt("size", accounts.size());

            int index = 0;
            for (SsoAccount account : accounts) {
                // A null entry throws NullPointerException here, so no bundle is returned for that
                // list.
                Objects.requireNonNull(account);
                Bundle tempBundle = new Bundle();

                tempBundle.putString(indexedKey("uid", index), account.accountAction.uid.toSerializedString());
                tempBundle.putInt(indexedKey("last-action-timestamp", index), account.accountAction.timestamp);
                tempBundle.putString(indexedKey("last-action", index), androidx.appcompat.widget.a_2.r(account.accountAction.lastAction));
                // Action keys are written for every account, so each index can decode back to an
                // action.
                tempBundle.putLong(indexedKey("last-action-local-timestamp", index), account.accountAction.localTimestamp);

                // Without a row, name and user-info-body are not written, so the decoder restores
                // this account with a null row.
                if (account.accountRow != null) {
                    tempBundle.putString(indexedKey("name", index), account.accountRow.name);
                    tempBundle.putString(indexedKey("token", index), account.accountRow.token);
                    tempBundle.putString(indexedKey("user-info-body", index), account.accountRow.userInfoBody);
                    tempBundle.putString(indexedKey("user-info-meta", index), account.accountRow.userInfoMeta);
                    tempBundle.putString(indexedKey("stash-body", index), account.accountRow.stashBody);
                }

                // Each account's keys are gathered in a separate bundle and copied over in one
                // step; keys differ by index, so earlier entries are not overwritten.
                bundle.putAll(tempBundle);
                index++;
            }
            return bundle;
        }

        /**
         * Joins the key and index with a hyphen: indexedKey("stash-body", 0) gives "stash-body-0".
         * Encoding and decoding both depend on this one format.
         */
        public final String indexedKey(String key, int index) {
            return key + "-" + index;
        }
    }
}
