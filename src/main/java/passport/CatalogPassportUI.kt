package passport

import android.net.Uri
import android.view.View
import androidx.core.content.res.ResourcesCompat
import app.passport.CatalogHeader
import app.passport.LoginState
import com.squareup.picasso.Picasso
import ru.yandex.genregames.role.R

/**
 * The account header of the catalog (the app bar of [CatalogHeader]): a sign-in button while
 * signed out (with a progress while a sign-in runs) and the account's avatar while signed in,
 * which opens the account sheet.
 */
class CatalogPassportUI(
    private val header: CatalogHeader,
    private val passportManager: PassportManager
) {
    /**
     * These three are read through the header on every access and are not cached.
     */
    val binding get() = header.appBarBinding

    val lifecycleOwner get() = header.lifecycleOwner

    val viewModel get() = header.host

    fun onClickLoginButton(view: View) {
        // The button is hidden before login starts, so it cannot be tapped again; onLoginChanged
        // shows it again when the user is signed out.
        binding.loginButton.visibility = View.GONE
        binding.loginProgressBar.visibility = View.VISIBLE
        passportManager.login(LoginSource.BUTTON)
    }

    fun onClickAvatar(view: View) {
        header.navController.navigate(R.id.passportBottomSheetFragment)
    }

    /** Signed out shows only the button; signed in only the avatar (the default icon without one). */
    fun onLoginChanged(loginState: LoginState) {
        when (loginState) {
            is LoginState.LoggedOut -> {
                binding.loginButton.visibility = View.VISIBLE
                // A sign-in that ends signed out hides the progress and brings the button back.
                binding.loginProgressBar.visibility = View.GONE
                binding.appBarLoginAvatar.visibility = View.GONE
            }
            is LoginState.LoggedIn -> {
                binding.loginButton.visibility = View.GONE
                binding.loginProgressBar.visibility = View.GONE
                binding.appBarLoginAvatar.visibility = View.VISIBLE
                // The !! throws if the drawable cannot be loaded. This icon also serves as the
                // placeholder and the error image.
                val defaultAvatar = ResourcesCompat.getDrawable(header.resources, R.drawable.ic_account_circle_black, null)!!
                val avatarUrl = loginState.avatarUrl
                // Without a url nothing is loaded and the default icon is shown at once.
                if (avatarUrl == null) {
                    binding.appBarLoginAvatar.setImageDrawable(defaultAvatar)
                } else {
                    // This clips the loaded picture to the outline of the view.
                    binding.appBarLoginAvatar.clipToOutline = true
                    Picasso.get().load(Uri.parse(avatarUrl)).placeholder(defaultAvatar).error(defaultAvatar)
                        .into(binding.appBarLoginAvatar)
                }
            }
        }
    }
}
