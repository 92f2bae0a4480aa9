/*
 * A bottom-sheet dialog that lists the apps loaded by OpenWithViewModel in a four-column grid.
 * onCreate builds the view model and starts loading. onViewCreated wires the adapter and feeds it
 * each list the LiveData emits. Tapping an app launches that package's launch intent and dismisses
 * the sheet. Either cancelling or dismissing finishes the hosting activity, so the activity ends
 * with the dialog.
 */
package com.yandex.passport.internal.ui.domik.openwith

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.yandex.passport.R
import com.yandex.passport.internal.PassportViewModelFactory
import com.yandex.passport.internal.di.DiComponentProvider.getPassportProcessGlobalComponent
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent
import com.yandex.passport.internal.ui.base.BaseBottomSheetDialogFragment
import com.yandex.passport.internal.ui.base.BaseViewModel
import com.yandex.passport.internal.ui.util.NotNullableObserver
import util.launchIntent

/**
 * Диалог с почтой для представления списка доступных приложений по открытию почты
 */
class OpenWithFragmentDialog : BaseBottomSheetDialogFragment() {

    /**
     * getLaunchIntentForPackage returns null for a package with no launch activity; the value is
     * passed to launchIntent as it is. dismiss then reaches onDismiss, which finishes the
     * activity.
     */
    private val adapter = OpenWithAdapter { item ->
        requireActivity().launchIntent(requireContext().packageManager.getLaunchIntentForPackage(item.packageName))
        dismiss()
    }
    private lateinit var viewModel: OpenWithViewModel
    private lateinit var recycler: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val component = getPassportProcessGlobalComponent()
        // The factory lambda receives the application context from the process component rather
        // than the fragment's context.
        viewModel = PassportViewModelFactory.from(
            this
        ) { OpenWithViewModel(component.applicationContext) }
        // Loading starts before any view exists. The list reaches the adapter later, because
        // LiveData hands its latest value to the observer added in onViewCreated.
        viewModel.loadApps()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.passport_dialog_open_with, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recycler = view.findViewById(R.id.recycler)
        recycler.layoutManager = GridLayoutManager(requireContext(), 4)
        recycler.adapter = adapter
        // Tied to viewLifecycleOwner, so the observer goes away with the view and is added again
        // if the view is recreated.
        viewModel.emailClientData.observe(viewLifecycleOwner, NotNullableObserver {
            adapter.replace(it)
        })
    }

    /**
     * Cancelling by back press or an outside tap closes the host activity too.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        activity?.finish()
    }

    /**
     * Any dismissal, including the one after an app is launched, finishes the host activity.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        activity?.finish()
    }

    companion object {
        private const val KEY_ITEMS = "items"

        val FRAGMENT_TAG = OpenWithFragmentDialog::class.java.canonicalName!!

        /** The dialog's view model, built from the process component. */
        @JvmStatic
        fun createOpenWithViewModel(component: PassportProcessGlobalComponent): BaseViewModel =
            OpenWithViewModel(component.applicationContext)
    }
}
