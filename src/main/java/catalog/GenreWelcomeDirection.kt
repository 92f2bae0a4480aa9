package catalog

import android.os.Bundle
import androidx.navigation.NavDirections
import ru.yandex.genregames.role.R

/** From the catalog to the welcome screen of a first run, for the app's genre. */
data class GenreWelcomeDirection(val genre: String) : NavDirections {
    override val actionId: Int = R.id.welcomeFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putString("genre", genre)
        }
}
