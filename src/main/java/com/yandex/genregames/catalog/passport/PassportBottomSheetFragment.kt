/*
 * Shows the signed-in account's name and avatar in a bottom sheet and offers logout and close
 * buttons. The dialog is restyled when it is shown, the view binding lives from onCreateView to
 * onDestroyView, and onViewCreated subscribes applyLoginState to the shared passport state. A
 * logout click only calls the passport, and the LoggedOut branch of applyLoginState then pops the
 * sheet off the navigation back stack. The companion forwards outside callers to the same two
 * private handlers.
 */
package com.yandex.genregames.catalog.passport

import android.app.Dialog
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.content.res.ResourcesCompat
import androidx.navigation.fragment.findNavController

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.squareup.picasso.Picasso
import com.yandex.genregames.databinding.PassportBottomSheetBinding

import org.koin.android.ext.android.inject

import app.passport.LoginState as AccountNameMethod
import app.passport.PassportState

import ru.yandex.games.libs.core.app.KoinBottomSheetFragment
import ru.yandex.genregames.role.R

class PassportBottomSheetFragment : KoinBottomSheetFragment() {

    /**
     * Holds the inflated views only between onCreateView and onDestroyView; binding throws if it
     * is read outside that window.
     */
    private var _binding: PassportBottomSheetBinding? = null
    private val binding get() = _binding!!

    private val passportViewModel: PassportState by inject()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The sheet's container view only exists once the dialog is shown, so the restyling waits
        // for the show callback.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheetSurface =
                bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)!! as FrameLayout
            // Clearing the container's default background lets the layout's own background and
            // corners show through.
            bottomSheetSurface.setBackgroundResource(0)
            bottomSheetSurface.setBackgroundColor(Color.TRANSPARENT)

            // Opens the sheet fully instead of stopping at the behaviour's peek height.
            bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = PassportBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding a destroyed view hierarchy while it
        // sits on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observing with viewLifecycleOwner stops updates when the view is destroyed, so
        // applyLoginState never meets a null binding.
        passportViewModel.state.observe(viewLifecycleOwner, ::applyLoginState)
        binding.bottomSheetLogoutButton.setOnClickListener(::onLogoutClick)
        binding.bottomSheetCloseButton.setOnClickListener(::onCloseClick)
    }

    private fun applyLoginState(loginState: AccountNameMethod) {
        when (loginState) {
            is AccountNameMethod.LoggedIn -> {
                binding.bottomSheetAccountName.text = loginState.name
                loadAvatar(loginState.avatarUrl)
            }
            is AccountNameMethod.LoggedOut -> {
                binding.bottomSheetAccountName.text = ""
                setPlaceholderAvatar()
                // This is what closes the sheet after a logout, because onLogoutClick itself does
                // not navigate.
                findNavController().popBackStack()
            }
        }
    }

    private fun loadAvatar(avatarUrl: String?) {
        // The !! throws if the drawable resource cannot be loaded.
        val defaultAvatar = ResourcesCompat.getDrawable(
            resources,
            R.drawable.ic_account_circle_black,
            null
        )!!

        with(binding.bottomSheetAccountAvatar) {
            if (avatarUrl == null) {
                setImageDrawable(defaultAvatar)
            } else {
                // Clips the loaded picture to the view's outline, for example a round background
                // shape.
                setClipToOutline(true)
                Picasso.get()
                    .load(Uri.parse(avatarUrl))
                    .placeholder(defaultAvatar)
                    .error(defaultAvatar)
                    .into(this)
            }
        }
    }

    private fun setPlaceholderAvatar() {
        binding.bottomSheetAccountAvatar.setImageDrawable(
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.ic_account_circle_black,
                null
            )!!
        )
    }

    private fun onLogoutClick(view: View) {
        // The sheet stays open until the state observer receives LoggedOut.
        passportViewModel.passport.logout()
    }

    private fun onCloseClick(view: View) {
        findNavController().popBackStack()
    }

    companion object {
        /** The sheet's branch of the shared login-state observer (app.passport.FragmentObserver, 0). */
        @JvmStatic
        fun onLoginStateChanged(fragment: PassportBottomSheetFragment, loginState: AccountNameMethod) =
            fragment.applyLoginState(loginState)

        /** The logout button, as a shared click listener hands it over. */
        @JvmStatic
        fun onLogoutClicked(fragment: PassportBottomSheetFragment, view: View) = fragment.onLogoutClick(view)
    }

}
