package com.yandex.passport.internal.ui.base

import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment
import com.yandex.passport.internal.PassportViewModelFactory
import com.yandex.passport.internal.di.DiComponentProvider
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent
import com.yandex.passport.internal.ui.EventError
import com.yandex.passport.internal.ui.authsdk.TypedViewObserver
import com.yandex.passport.internal.ui.autologin.ObserverDispatcher
import com.yandex.passport.internal.ui.util.NotNullableObserver

/**
 * Base of the library's fragments that have a view model: [createViewModel] builds it from the
 * sign-in component once (it then survives configuration changes), its saved state is kept with
 * the fragment's, and its progress and error events reach [onShowProgress] and [onErrorCode] while
 * the view exists.
 */
abstract class BaseNextFragment<V : BaseViewModel> : Fragment() {

    lateinit var viewModel: V

    abstract fun createViewModel(component: PassportProcessGlobalComponent): V

    /** Shows or hides this screen's progress; nothing by default. */
    open fun onShowProgress(progress: Boolean) {
    }

    /** Shows an error of the view model; nothing by default. */
    open fun onErrorCode(eventError: EventError) {
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val component = DiComponentProvider.getPassportProcessGlobalComponent()
        viewModel = PassportViewModelFactory.from(this) { createViewModel(component) }
        viewModel.onRestoreInstanceState(savedInstanceState)
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        @Suppress("UNCHECKED_CAST")
        viewModel.showProgressData.observe(viewLifecycleOwner, ObserverDispatcher(this, 1) as NotNullableObserver<Boolean>)
        @Suppress("UNCHECKED_CAST")
        viewModel.errorCodeEvent.observe(viewLifecycleOwner, TypedViewObserver(this, 1) as NotNullableObserver<EventError>)
    }

    @CallSuper
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewModel.onSaveState(outState)
    }
}
