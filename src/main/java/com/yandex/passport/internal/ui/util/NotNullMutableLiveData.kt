package com.yandex.passport.internal.ui.util

import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class NotNullMutableLiveData<T : Any> : MutableLiveData<T>() {

    companion object {

        @JvmStatic
        fun <T : Any> create() = NotNullMutableLiveData<T>()

        @JvmStatic
        fun <T : Any> create(value: T) = NotNullMutableLiveData<T>().apply { setValue(value) }

        /** Hands a value on to the observer unless it is null. */
        @JvmStatic
        fun dispatchValue(observer: NotNullableObserver<Any>, value: Any?) {
            if (value != null) {
                observer.onChanged(value)
            }
        }
    }

    /**
     * On the main thread the value is set synchronously, so it is visible immediately instead of
     * after the next main-loop dispatch.
     */
    override fun postValue(value: T) = if (Looper.myLooper() == Looper.getMainLooper()) {
        setValue(value)
    } else {
        super.postValue(value)
    }

    /**
     * A plain Observer is passed on the same way. Kotlin does not see this overload, so a Kotlin
     * lambda goes to the NotNullableObserver one instead of being ambiguous.
     */
    @Deprecated("Observe with a NotNullableObserver", level = DeprecationLevel.HIDDEN)
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        observe(owner, NotNullableObserver<T> { observer.onChanged(it) })
    }

    fun observe(
        owner: LifecycleOwner,
        observer: NotNullableObserver<T>
    ) {
        // Null values are not passed on to the observer.
        super.observe(owner, Observer { value ->
            if (value != null) {
                observer.onChanged(value)
            }
        })
    }
}
