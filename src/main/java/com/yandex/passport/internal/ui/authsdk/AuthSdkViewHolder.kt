/*
 * Binds the views of the auth SDK permission screen: it finds the content, error, button and image
 * views once, loads the application icon and account avatar in the background, and fills a list of
 * requested scopes. Each image load is handed to the view model through addCanceller. The list
 * uses one of two adapters chosen by isRedesign: the older one shows a row per scope with its
 * permissions under it, and the redesigned one flattens all scopes into a row per permission with
 * a dot before each. hideAll clears content, error and progress so a caller can then show one of
 * them.
 */
package com.yandex.passport.internal.ui.authsdk

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.yandex.passport.R
import com.yandex.passport.internal.network.requester.ImageLoadingClient
import com.yandex.passport.internal.network.response.ExternalApplicationPermissionsResult
import com.yandex.passport.internal.ui.ProgressDialogFactory
import com.yandex.passport.internal.ui.util.CenteredImageSpan
import com.yandex.passport.legacy.UiUtil
import com.yandex.passport.legacy.task.BackgroundTask
import com.yandex.passport.internal.ui.base.BaseViewModel

internal class AuthSdkViewHolder(
    view: View,
    isRedesign: Boolean,
    val imageLoadingClient: ImageLoadingClient
) {

    val toolbar = view.findViewById<Toolbar>(R.id.toolbar)

    val layoutContent: View = view.findViewById<View>(R.id.layout_content)
    val layoutError: View = view.findViewById<View>(R.id.layout_error)
    val textError: TextView = view.findViewById<TextView>(R.id.text_error)

    val textAppName: TextView = view.findViewById<TextView>(R.id.text_app_name)
    val imageAppIcon: ImageView = view.findViewById<ImageView>(R.id.image_app_icon)
    val imageAvatar = view.findViewById<ImageView>(R.id.image_avatar)

    val buttonAccept: Button = view.findViewById<Button>(R.id.button_accept)
    val buttonDecline: View = view.findViewById<View>(R.id.button_decline)
    val buttonRetry: View = view.findViewById<View>(R.id.button_retry)
    val buttonOtherAccount = view.findViewById<Button>(R.id.button_other_account)

    // Layouts without an inline progress view fall back to a progress dialog
    val progress = view.findViewById<View?>(R.id.progress)
    /**
     * When the layout has an inline progress view this stays null, and hideAll hides the view
     * instead of dismissing a dialog.
     */
    val progressDialog = if (progress == null) ProgressDialogFactory.create(view.context) else null

    val scopesAdapter: ScopesAdapter<out RecyclerView.ViewHolder>

    init {
        view.findViewById<RecyclerView>(R.id.recycler_permissions).apply {
            layoutManager = LinearLayoutManager(context)

            // The redesigned list turns off nested scrolling, while the older list keeps
            // RecyclerView's default.
            scopesAdapter = if (isRedesign) {
                isNestedScrollingEnabled = false
                ScopesAdapterV2()
            } else {
                ScopesAdapterV1()
            }
            adapter = scopesAdapter
        }
    }

    /** Shows the application's icon; a failed load leaves the placeholder and is only logged. */
    fun initAppAvatar(iconUrl: String?, viewModel: BaseViewModel) {
        // A null or empty URL starts no load and leaves whatever image the layout already shows.
        if (iconUrl.isNullOrEmpty()) return
        viewModel.addCanceller(
            BackgroundTask(imageLoadingClient.load(iconUrl))
                .executeAsync({ bitmap -> imageAppIcon.setImageBitmap(bitmap) }, ErrorCallback.ICON_ERROR_HANDLER)
        )
    }

    /** Shows the account's avatar when there is a view for it. */
    fun initAccountAvatar(avatarUrl: String?, viewModel: BaseViewModel) {
        // The avatar view is optional in the layout; without it, nothing is loaded even when a URL
        // is given.
        val avatarView = imageAvatar ?: return
        if (avatarUrl.isNullOrEmpty()) return
        viewModel.addCanceller(
            BackgroundTask(imageLoadingClient.load(avatarUrl))
                .executeAsync({ bitmap -> avatarView.setImageBitmap(bitmap) }, ErrorCallback.ICON_ERROR_HANDLER)
        )
    }

    /** Lists the scopes the application asks for. */
    fun initScopes(scopes: List<ExternalApplicationPermissionsResult.Scope>) {
        scopesAdapter.replace(scopes)
    }

    /**
     * Hides content, error and inline progress and dismisses the dialog if one exists; callers
     * then make visible only the part they need.
     */
    fun hideAll() {
        layoutContent.visibility = View.GONE
        layoutError.visibility = View.GONE

        progress?.visibility = View.GONE
        progressDialog?.dismiss()
    }

    /**
     * Common base that lets the holder call replace without knowing which adapter version was
     * chosen.
     */
    abstract class ScopesAdapter<T : RecyclerView.ViewHolder> : RecyclerView.Adapter<T>() {
        abstract fun replace(newItems: List<ExternalApplicationPermissionsResult.Scope>)
    }

    class ScopeHolderV1(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val textScope: TextView = itemView.findViewById<TextView>(R.id.text_scope)
        private val textPermissions: TextView = itemView.findViewById<TextView>(R.id.text_permissions)

        fun bind(scope: ExternalApplicationPermissionsResult.Scope) {
            textScope.text = scope.title
            // Each permission title is followed by a newline, so permissions A and B give "A\nB\n"
            // with a trailing break, and an empty list gives empty text.
            val permissions = scope.permissions.map { it.title }.fold(SpannableStringBuilder()) { ssb, s ->
                ssb.append(s)
                ssb.append("\n")
            }
            textPermissions.text = permissions
        }
    }

    class ScopesAdapterV1 : ScopesAdapter<ScopeHolderV1>() {

        private val items = mutableListOf<ExternalApplicationPermissionsResult.Scope>()

        /**
         * Copies newItems into its own list, so later changes to the caller's list do not reach
         * the adapter; notifyDataSetChanged then rebinds every row.
         */
        override fun replace(newItems: List<ExternalApplicationPermissionsResult.Scope>) {
            items.clear()
            items.addAll(newItems)
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScopeHolderV1 {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.passport_item_scope, parent, false)
            return ScopeHolderV1(view)
        }

        override fun onBindViewHolder(holder: ScopeHolderV1, position: Int) {
            holder.bind(items[position])
        }
    }

    class ScopeHolderV2(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val textPermission: TextView = itemView.findViewById<TextView>(R.id.text_permission)

        private fun addDot(string: String): Spannable {
            // Two leading spaces: the first character is replaced by the dot image span, and the
            // second stays as a gap before the title.
            val spannable = SpannableString("  $string")
            val dot = UiUtil.getThemeDrawable(
                textPermission.context, textPermission.context.theme,
                R.attr.passportScopesDot, R.drawable.passport_scopes_dot_light
            )!!
            // A drawable draws nothing until its bounds are set; here they are its intrinsic size.
            dot.setBounds(0, 0, dot.intrinsicWidth, dot.intrinsicHeight)
            // The span covers index 0 only, so just the first space is drawn as the dot.
            spannable.setSpan(CenteredImageSpan(dot), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            return spannable
        }

        fun bind(permission: ExternalApplicationPermissionsResult.Permission) {
            textPermission.text = addDot(permission.title)
        }
    }

    class ScopesAdapterV2 : ScopesAdapter<ScopeHolderV2>() {

        private val items = mutableListOf<ExternalApplicationPermissionsResult.Permission>()

        /**
         * Flattens scopes in order, so scope X with permissions a and b plus scope Y with c give
         * rows a, b, c; scope titles are not shown in this version.
         */
        override fun replace(newItems: List<ExternalApplicationPermissionsResult.Scope>) {
            items.clear()
            items.addAll(newItems
                .map { it.permissions }
                .flatten()
            )
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScopeHolderV2 {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.passport_item_scope_redesign, parent, false)
            return ScopeHolderV2(view)
        }

        override fun onBindViewHolder(holder: ScopeHolderV2, position: Int) {
            holder.bind(items[position])
        }
    }
}
