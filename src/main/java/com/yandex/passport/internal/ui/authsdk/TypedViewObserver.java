/*
 * Routes observed values by type to UI targets. Cases 0, 3 and 4 call static handlers with their
 * fragment. Cases 1 and 2 call instance methods on a BaseNextFragment or a DomikActivity. Any
 * other type sets the value as a Bitmap on an ImageView target.
 */
package com.yandex.passport.internal.ui.authsdk;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.yandex.passport.internal.ui.EventError;
import com.yandex.passport.internal.ui.base.BackStackItem;
import com.yandex.passport.internal.ui.base.BaseNextFragment;
import com.yandex.passport.internal.ui.base.IntentCreator;
import com.yandex.passport.internal.ui.domik.AuthTrack;
import com.yandex.passport.internal.ui.domik.DomikActivity;
import com.yandex.passport.internal.ui.domik.identifier.IdentifierSmartLockFragment;
import com.yandex.passport.internal.ui.domik.lite.LiteRegistrationAccountFragment;
import com.yandex.passport.internal.ui.util.NotNullableObserver;

public final class TypedViewObserver implements NotNullableObserver {
    public final int type;
    public final Object target;

    public TypedViewObserver(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override public final void onChanged(Object value) {
        // Since target is an Object, the constructor accepts any pairing. A mismatch surfaces as
        // ClassCastException only when a value arrives; for example, type 5 with a fragment target
        // fails on the ImageView cast.
        switch (type) {
            case 0 : AuthSdkFragment.onShowActivityDataChanged((AuthSdkFragment)target, (IntentCreator)value); break;
            case 1 : ((BaseNextFragment)target).onErrorCode((EventError)value); break;
            case 2 : ((DomikActivity)target).showFragment((BackStackItem)value); break;
            case 3 : IdentifierSmartLockFragment.dispatchRequestSmartLock((IdentifierSmartLockFragment)target, (Boolean)value); break;
            case 4 : LiteRegistrationAccountFragment.canRegisterObserver((LiteRegistrationAccountFragment)target, (AuthTrack)value); break;
            // The default branch works directly on a view rather than on a fragment or activity.
            default: ((ImageView)target).setImageBitmap((Bitmap)value);
        }
    }
}
