/*
 * Binds one Data value to the logout bottom sheet: it sets the label of the Yandex-apps row, sends
 * each row's click to the matching callback in Data, and reveals the delete row on request. All
 * behaviour comes from the passed callbacks; the binder keeps no state.
 */
package com.yandex.passport.internal.ui.challenge.logout.bottomsheet

import android.view.View
import android.widget.LinearLayout
import com.dorvivex.darkside.slab.BindableSlab
import com.yandex.passport.R
import app.ui.helpers.setClickAction
import app.ui.helpers.setTextRes

class LogoutBottomsheetSlab(
    override val ui: LogoutBottomSheetView
) : BindableSlab<LinearLayout, LogoutBottomSheetView, LogoutBottomsheetSlab.Data>() {

    override suspend fun performBind(data: Data) {
        with(ui) {
            // The text switches between two string resources by showYandex; this row gets no click
            // action here.
            yandexAppsItem.setTextRes(if (data.showYandex) R.string.passport_logout_yandex_apps else R.string.passport_logout_device)
            logoutAppItem.setClickAction { data.onThisApp() }
            deviceItem.setClickAction { data.onAllApps() }
            // When showDelete is false, the separator and delete row are left untouched, keeping
            // whatever visibility they already had.
            if (data.showDelete) {
                deleteItem.setClickAction { data.onDelete() }
                separator.visibility = View.VISIBLE
                deleteItem.visibility = View.VISIBLE
            }
            cancelButton.setClickAction { data.onCancel() }
        }
    }

    data class Data(
        val showYandex: Boolean,
        val showDelete: Boolean,
        val onThisApp: () -> Unit,
        val onAllApps: () -> Unit,
        val onDelete: () -> Unit,
        val onCancel: () -> Unit,
    )
}
