// Stand-in for the maker's com.yandex.auth.sync AccountProvider (legacy account sharing between the maker's apps; not served by any registry): a content provider that lists the sign-in library's accounts on this device.
package com.yandex.auth.sync;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import com.yandex.passport.internal.core.accounts.AndroidAccountManagerHelper;
import com.yandex.passport.internal.entities.Uid;

public class AccountProvider extends ContentProvider {
    @Override
    public boolean onCreate() {
        return true;
    }

    /**
     * One row per account the sign-in library keeps in the system's AccountManager: its name, type and uid (the number
     * of the uid the library stores, with its environment, in the account's user data). The column names are a guess.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        AccountManager accountManager = AccountManager.get(getContext());
        MatrixCursor cursor = new MatrixCursor(new String[] {"name", "type", "uid"});
        for (Account account : accountManager.getAccountsByType(AndroidAccountManagerHelper.ACCOUNT_TYPE)) {
            String storedUid = accountManager.getUserData(account, "uid");
            Uid uid = storedUid == null ? null : Uid.Companion.fromSerialized(storedUid);
            cursor.addRow(new Object[] {account.name, account.type, uid == null ? null : uid.getValue()});
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
