package mappers

import com.yandex.passport.api.Theme
import com.yandex.passport.sloth.data.SlothTheme

/** The theme of the library's screens as the web sign-in pages take it. */
fun Theme.toSlothTheme(): SlothTheme = when (this) {
    Theme.LIGHT, Theme.LIGHT_CUSTOM -> SlothTheme.LIGHT
    Theme.DARK -> SlothTheme.DARK
    Theme.FOLLOW_SYSTEM -> SlothTheme.FOLLOW_SYSTEM
}
