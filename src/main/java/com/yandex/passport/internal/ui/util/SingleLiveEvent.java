/*
 * LiveData that delivers each non-null value once. setValue raises a pending flag, and the
 * observer wrapper passes a value on only if it can clear that flag. An observer attached after
 * the value was consumed, or the second of two observers, gets nothing, which is why adding
 * another observer is logged.
 */
package com.yandex.passport.internal.ui.util;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import logging.PassportLogger;


import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

public class SingleLiveEvent<T> extends MutableLiveData<T> {
    /**
     * Set by setValue and cleared atomically by the first delivery that claims it.
     */
    private final AtomicBoolean mPending = new AtomicBoolean(false);

    private void deliverPending(NotNullableObserver notNullableObserver, Object obj) {
        // compareAndSet lets exactly one call win per setValue, even when several observers are
        // notified.
        if (this.mPending.compareAndSet(true, false)) {
            Objects.requireNonNull(obj);
            notNullableObserver.onChanged(obj);
        }
    }

    @MainThread
    public void observe(@NonNull LifecycleOwner lifecycleOwner, @NonNull NotNullableObserver<T> notNullableObserver) {
        // This check runs before the new observer is added, so the message appears when a second
        // active observer joins.
        if (hasActiveObservers()) {
            PassportLogger.log("Multiple observers registered but only one will be notified of changes.");
        }
        // Every value LiveData dispatches, including redelivery when the owner restarts, goes
        // through deliverPending, so a stored value reaches the observer only while it is still
        // pending.
        super.observe(lifecycleOwner, value -> deliverPending(notNullableObserver, value));
    }

    /**
     * A plain Observer gets the same once-only delivery. Kotlin does not see this overload, so a
     * Kotlin lambda goes to the NotNullableObserver one instead of being ambiguous.
     */
    @Override
    @MainThread
    @kotlin.Deprecated(message = "Observe with a NotNullableObserver", level = kotlin.DeprecationLevel.HIDDEN)
    public void observe(@NonNull LifecycleOwner lifecycleOwner, @NonNull Observer<? super T> observer) {
        observe(lifecycleOwner, (NotNullableObserver<T>) observer::onChanged);
    }

    @Override
    @MainThread
    public void setValue(@Nullable T t) {
        // Null is dropped entirely: no flag is set and observers are not notified.
        if (t != null) {
            this.mPending.set(true);
            super.setValue(t);
        }
    }

    // Static entry point used by the observer wrapper.
    public static void dispatchPending(SingleLiveEvent event, NotNullableObserver observer, Object obj) {
        event.deliverPending(observer, obj);
    }
}
