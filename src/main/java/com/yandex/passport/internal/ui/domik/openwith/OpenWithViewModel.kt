/*
 * Holds the list of email-client apps for the open-with dialog. It starts with an empty list.
 * loadApps runs LoadEmailClientsInteraction, whose callback posts the found items into
 * emailClientData for the dialog to observe.
 */
package com.yandex.passport.internal.ui.domik.openwith

import android.content.Context
import com.yandex.passport.internal.interaction.LoadEmailClientsInteraction
import com.yandex.passport.internal.ui.base.BaseViewModel
import com.yandex.passport.internal.ui.util.NotNullMutableLiveData

/**
 * Модель для [OpenWithFragmentDialog]
 */
internal class OpenWithViewModel(
    applicationContext: Context
): BaseViewModel() {

    /**
     * Starts as an empty list, so observers get a non-null value before loading ends.
     */
    val emailClientData = NotNullMutableLiveData.create(listOf<OpenWithItem>())

    private val loadEmailClientsInteraction = registerInteraction(
        LoadEmailClientsInteraction(applicationContext) { items ->
            emailClientData.postValue(items)
        }
    )

    fun loadApps() {
        loadEmailClientsInteraction.loadEmailClients()
    }
}
