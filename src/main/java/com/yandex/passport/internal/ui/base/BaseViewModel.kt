package com.yandex.passport.internal.ui.base

import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.lifecycle.ViewModel
import com.yandex.passport.internal.interaction.BaseInteraction
import com.yandex.passport.internal.ui.EventError
import com.yandex.passport.internal.ui.util.NotNullMutableLiveData
import com.yandex.passport.internal.ui.util.SingleLiveEvent
import com.yandex.passport.legacy.task.Cancelable
import com.yandex.passport.legacy.task.CancelableGroup
import com.yandex.passport.legacy.task.TaskRegistry

/**
 * A base class for all view models in the sdk, which simply adds abilities
 * to save and restore state. This is can done
 * by overriding [onSaveState] and [onRestoreInstanceState].
 */
open class BaseViewModel : ViewModel() {

    val errorCodeEvent = SingleLiveEvent<EventError>()

    val showProgressData: NotNullMutableLiveData<Boolean> = NotNullMutableLiveData.create(false)

    private val compositeCanceller = CancelableGroup()
    private val uniqueCancellers = TaskRegistry()

    fun addCanceller(canceller: Cancelable) {
        compositeCanceller.cancelables.add(canceller)
    }

    fun addUniqueCanceller(id: Int, canceller: Cancelable) {
        // A new canceller with the same id first cancels the previous one, so at most one task per
        // id stays active.
        uniqueCancellers.cancellers.get(id)?.cancel()
        uniqueCancellers.cancellers.put(id, canceller)
    }

    fun cancelUnique(id: Int) {
        uniqueCancellers.cancellers.get(id)?.cancel()
    }

    /**
     * Cancels every grouped canceller, every unique canceller and every registered interaction's
     * tasks so no work outlives the view model.
     */
    public override fun onCleared() {
        super.onCleared()
        compositeCanceller.cancelAll()
        for (canceller in uniqueCancellers.cancellers.values) {
            canceller.cancel()
        }
        for (interaction in interactionList) {
            interaction.tasks.cancelAll()
        }
    }

    private var currentProgresses = 0

    /**
     * Counts overlapping loaders so the spinner hides only after the last one ends; extra "false"
     * calls never push the count below zero.
     */
    fun onProgress(isProgress: Boolean) {
        if (isProgress) {
            currentProgresses++
        } else {
            if (currentProgresses > 0) {
                currentProgresses--
            }
        }
        showProgressData.postValue(currentProgresses > 0)
    }

    fun onError(error: EventError) {
        errorCodeEvent.postValue(error)
    }

    @CallSuper
    open fun onSaveState(outState: Bundle) {
    }

    @CallSuper
    open fun onRestoreInstanceState(savedState: Bundle?) {
    }

    private val interactionList: MutableList<BaseInteraction> = ArrayList()

    fun <T : BaseInteraction> registerInteraction(interaction: T): T {
        interactionList.add(interaction)
        // observeForever has no lifecycle owner, so these observers stay attached for as long as
        // the interaction lives.
        interaction.errors.observeForever { errorCodeEvent.value = it }
        interaction.loading.observeForever(this::onProgress)
        return interaction
    }

    companion object {
        /** An interaction's error, shown as the view model's own (the shared observer's kind 1). */
        @JvmStatic
        fun forwardErrorCode(viewModel: BaseViewModel, error: EventError) {
            viewModel.errorCodeEvent.value = error
        }
    }
}
