/*
 * Holds an account's permission state, made of a flags value, two integer id lists and a set of
 * uids, and turns it into one line of text. serialize maps the flags to a word and joins each
 * collection with commas. It then joins the parts with semicolons and drops empty parts at the
 * end. empty() uses flags 1 with empty collections, and that serializes to an empty string.
 */
package com.yandex.passport.internal;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.passport.internal.entities.Uid;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

import ad.IntentFactory;

import g.GravityMapper;

public final class AccountPermissions {
    public static final Pattern SEMICOLON_PATTERN = Pattern.compile(";");
    public static final Pattern COMMA_PATTERN = Pattern.compile(",");
    public static final Pattern COMMA_PATTERN_ALT = Pattern.compile(",");
    public static final Pattern COMMA_PATTERN_2 = Pattern.compile(",");

    @NonNull
    public final List<Integer> otherIds;
    @NonNull
    public final Set<Uid> uids;
    @NonNull
    public int flags;
    @NonNull
    public List<Integer> ids;

    public AccountPermissions(@NonNull int flags, @NonNull List<Integer> ids, @NonNull List<Integer> otherIds, @NonNull Set<Uid> uids) {
        this.flags = flags;
        this.ids = ids;
        this.otherIds = otherIds;
        this.uids = uids;
    }

    @NonNull
    public static AccountPermissions empty() {
        return new AccountPermissions(1, new ArrayList<>(), new ArrayList<>(), new HashSet<>());
    }

    @Nullable
    public final String serialize() {
        String flagsStr;
        String idsStr;
        String str2 = "";
        // Only flags 2, 4 and 3 have a word; any other value, 1 included, gives an empty first
        // part.
        if (GravityMapper.areEqual(flags, 2)) {
            flagsStr = "denied";
        } else if (GravityMapper.areEqual(flags, 4)) {
            flagsStr = "linked";
        } else if (GravityMapper.areEqual(flags, 3)) {
            flagsStr = "allowed";
        } else {
            flagsStr = str2;
        }
        if (ids.size() > 0) {
            idsStr = TextUtils.join(",", ids);
        } else {
            idsStr = str2;
        }
        String otherIdsStr = str2;
        if (otherIds.size() > 0) {
            otherIdsStr = TextUtils.join(",", otherIds);
        }
        String uidsStr;
        if (uids.size() > 0) {
            ArrayList serializedUids = new ArrayList();
            Iterator<Uid> it = uids.iterator();
            while (it.hasNext()) {
                // Each uid contributes its own toSerializedString form, in the set's iteration
                // order.
                serializedUids.add(it.next().toSerializedString());
            }
            uidsStr = TextUtils.join(",", serializedUids);

        } else {
            // Null rather than an empty string marks that there are no uids, so the branch below
            // can tell it apart from the other parts.
            uidsStr = null;
        }
        ArrayList parts = new ArrayList();

        // Trailing empty parts are left out, unless a later part is present
        if (uidsStr != null) {
            parts.add(flagsStr);
            parts.add(idsStr);
            parts.add(otherIdsStr);
            parts.add(uidsStr);
        } else if (!otherIdsStr.isEmpty()) {
            parts.add(flagsStr);
            parts.add(idsStr);
            parts.add(otherIdsStr);
        } else if (!flagsStr.isEmpty() || !idsStr.isEmpty()) {
            parts.add(flagsStr);
            // Ids are added only when present, so flags 3 alone gives "allowed" with no trailing
            // semicolon, while flags 1 with ids [5] gives ";5".
            if (!idsStr.isEmpty()) {
                parts.add(idsStr);
            }
        }
        // Parts are joined by ";" and their lists by ",".
        return TextUtils.join(";", parts);
    }
}
