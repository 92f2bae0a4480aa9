package passport

import android.net.Uri
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import app.passport.LoginState
import app.passport.PassportState
import com.squareup.picasso.Picasso
import com.yandex.genregames.databinding.CatalogAppBarBinding
import ru.yandex.genregames.role.R

/**
 * The account header of the catalog: a sign-in button while signed out (with a progress while a
 * sign-in runs) and the account's avatar while signed in, which opens the account sheet.
 */
class CatalogPassportUI(
    val binding: CatalogAppBarBinding,
    val lifecycleOwner: LifecycleOwner,
    val viewModel: PassportState,
    private val passportManager: PassportManager,
    private val navController: NavController
) {

    fun onClickLoginButton(view: View) {
        binding.loginButton.visibility = View.GONE
        binding.loginProgressBar.visibility = View.VISIBLE
        passportManager.login(LoginSource.BUTTON)
    }

    fun onClickAvatar(view: View) {
        navController.navigate(R.id.passportBottomSheetFragment)
    }

    /** Signed out shows only the button; signed in only the avatar (the default icon without one). */
    fun onLoginChanged(loginState: LoginState) {
        when (loginState) {
            is LoginState.LoggedOut -> {
                binding.loginButton.visibility = View.VISIBLE
                binding.loginProgressBar.visibility = View.GONE
                binding.appBarLoginAvatar.visibility = View.GONE
            }
            is LoginState.LoggedIn -> {
                binding.loginButton.visibility = View.GONE
                binding.loginProgressBar.visibility = View.GONE
                binding.appBarLoginAvatar.visibility = View.VISIBLE
                val defaultAvatar = ResourcesCompat.getDrawable(
                    binding.root.resources,
                    R.drawable.ic_account_circle_black,
                    null
                )!!
                val avatarUrl = loginState.avatarUrl
                if (avatarUrl == null) {
                    binding.appBarLoginAvatar.setImageDrawable(defaultAvatar)
                } else {
                    binding.appBarLoginAvatar.clipToOutline = true
                    Picasso.get().load(Uri.parse(avatarUrl)).placeholder(defaultAvatar).error(defaultAvatar)
                        .into(binding.appBarLoginAvatar)
                }
            }
        }
    }
}
