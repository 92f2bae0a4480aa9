package com.yandex.passport.internal.ui.util

/**
 * Observer of a LiveData that is only called with values that are not null.
 */
fun interface NotNullableObserver<T : Any> {
    /**
     * T is bounded by Any, so value is never null.
     */
    fun onChanged(value: T)
}
