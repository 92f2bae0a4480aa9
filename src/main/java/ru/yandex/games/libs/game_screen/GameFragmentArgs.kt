/*
 * Holds the four navigation arguments of the game screen and converts them to and from a Bundle
 * and a SavedStateHandle, keyed by property name. Writing always stores all four keys. Reading
 * treats a missing key as its default ("" for strings, 0 for gameIcon), but a key that is present
 * with a null value throws IllegalArgumentException. A toBundle/fromBundle or
 * toSavedStateHandle/fromSavedStateHandle round trip therefore returns an equal instance.
 */
package ru.yandex.games.libs.game_screen

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The defaults match the fallbacks in both readers, so reading an empty Bundle yields the same
 * value as GameFragmentArgs().
 */
data class GameFragmentArgs(
    val gameUrl: String = "",
    val appId: String = "",
    val gameIcon: Int = 0,
    val gameTitle: String = ""
) : NavArgs {
    /**
     * Every key is written, including default values, so the reader never has to fall back for an
     * object produced here.
     */
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putString("gameUrl", this.gameUrl)
        __result.putString("appId", this.appId)
        __result.putInt("gameIcon", this.gameIcon)
        __result.putString("gameTitle", this.gameTitle)
        return __result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result["gameUrl"] = this.gameUrl
        __result["appId"] = this.appId
        __result["gameIcon"] = this.gameIcon
        __result["gameTitle"] = this.gameTitle
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GameFragmentArgs {
            // The class loader is set before any get call, so any unparcelling of the Bundle uses
            // this class's loader.
            bundle.classLoader = GameFragmentArgs::class.java.classLoader
            val __gameUrl : String?
            if (bundle.containsKey("gameUrl")) {
                __gameUrl = bundle.getString("gameUrl")
                if (__gameUrl == null) {
                    throw IllegalArgumentException("Argument \"gameUrl\" is marked as non-null but was passed a null value.")
                }
            } else {
                __gameUrl = ""
            }
            val __appId : String?
            if (bundle.containsKey("appId")) {
                __appId = bundle.getString("appId")
                if (__appId == null) {
                    throw IllegalArgumentException("Argument \"appId\" is marked as non-null but was passed a null value.")
                }
            } else {
                __appId = ""
            }
            val __gameIcon : Int
            if (bundle.containsKey("gameIcon")) {
                // Bundle.getInt returns 0 when the stored value is not an Int, so gameIcon cannot
                // fail here the way the strings can.
                __gameIcon = bundle.getInt("gameIcon")
            } else {
                __gameIcon = 0
            }
            val __gameTitle : String?
            if (bundle.containsKey("gameTitle")) {
                __gameTitle = bundle.getString("gameTitle")
                if (__gameTitle == null) {
                    throw IllegalArgumentException("Argument \"gameTitle\" is marked as non-null but was passed a null value.")
                }
            } else {
                __gameTitle = ""
            }
            return GameFragmentArgs(__gameUrl, __appId, __gameIcon, __gameTitle)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                GameFragmentArgs {
            val __gameUrl : String?
            if (savedStateHandle.contains("gameUrl")) {
                __gameUrl = savedStateHandle["gameUrl"]
                if (__gameUrl == null) {
                    throw IllegalArgumentException("Argument \"gameUrl\" is marked as non-null but was passed a null value")
                }
            } else {
                __gameUrl = ""
            }
            val __appId : String?
            if (savedStateHandle.contains("appId")) {
                __appId = savedStateHandle["appId"]
                if (__appId == null) {
                    throw IllegalArgumentException("Argument \"appId\" is marked as non-null but was passed a null value")
                }
            } else {
                __appId = ""
            }
            // The handle's lookup is nullable, so unlike the Bundle path, a stored null for
            // gameIcon throws instead of reading as 0.
            val __gameIcon : Int?
            if (savedStateHandle.contains("gameIcon")) {
                __gameIcon = savedStateHandle["gameIcon"]
                if (__gameIcon == null) {
                    throw IllegalArgumentException("Argument \"gameIcon\" of type integer does not support null values")
                }
            } else {
                __gameIcon = 0
            }
            val __gameTitle : String?
            if (savedStateHandle.contains("gameTitle")) {
                __gameTitle = savedStateHandle["gameTitle"]
                if (__gameTitle == null) {
                    throw IllegalArgumentException("Argument \"gameTitle\" is marked as non-null but was passed a null value")
                }
            } else {
                __gameTitle = ""
            }
            return GameFragmentArgs(__gameUrl, __appId, __gameIcon, __gameTitle)
        }
    }
}
