package com.yandex.passport.internal.flags.experiments

import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.yandex.passport.R
import com.yandex.passport.internal.PassportProcess
import com.yandex.passport.internal.flags.BrowserAuthMode
import com.yandex.passport.internal.flags.Flags
import com.yandex.passport.internal.ui.bouncer.Waiting.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The library's flag-override screen, opened in its process: an override set on a row changes what
 * the flag reads, written as the flag's own serializer writes it; "Reset to default" drops them all.
 */
@RunWith(RobolectricTestRunner::class)
class ExperimentsScreenTest {

    @After
    fun stop() {
        stopKoin()
        PassportProcess.stop()
    }

    @Test
    fun overridesChangeWhatTheFlagsReadAndResetClearsThem() {
        val flags = PassportProcess.start().flagRepository
        val screen = Robolectric.buildActivity(ExperimentsInternalTestActivity::class.java).setup().get()

        choose(screen, "turn_sso_off", 1) // Don't override, true, false
        assertEquals(true, flags.get(Flags.turnSsoOff))
        choose(screen, "native_to_browser_exp", 3) // Don't override, OFF, AS_CHECKBOX, AS_DIALOG
        assertEquals(BrowserAuthMode.AS_DIALOG, flags.get(Flags.nativeToBrowserExp))

        // A list element is edited in place: its label turns into an input.
        val dialog = open(screen, "web_supported_langs")
        val elements = dialog.window!!.decorView.find<RecyclerView>()
        waitFor("the list's elements") { elements.childCount > 0 }
        edit(elements.getChildAt(0) as ViewGroup, "xx")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("xx", flags.get(Flags.webSupportedLangs).first())

        shadowOf(screen).clickMenuItem(R.id.experiments_reset_to_default)
        assertEquals(false, flags.get(Flags.turnSsoOff))
        assertEquals(BrowserAuthMode.OFF, flags.get(Flags.nativeToBrowserExp))
        assertEquals("ru", flags.get(Flags.webSupportedLangs).first())
    }

    @Test
    fun anEditAfterARemovalChangesTheElementTheRowShows() {
        val flags = PassportProcess.start().flagRepository
        val screen = Robolectric.buildActivity(ExperimentsInternalTestActivity::class.java).setup().get()
        val dialog = open(screen, "web_supported_langs")
        val elements = dialog.window!!.decorView.find<RecyclerView>()
        waitFor("the list's elements") { elements.childCount > 1 }
        (elements.adapter as ExperimentsInternalTestActivity.JsonArrayAdapter).removeItem(0) // as a swipe does
        shadowOf(Looper.getMainLooper()).idle()
        edit(elements.findViewHolderForAdapterPosition(0)!!.itemView as ViewGroup, "xx")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("xx", "tr"), flags.get(Flags.webSupportedLangs).take(2))
    }

    /** Turns the label of a list [element] into its input and types [text]. */
    private fun edit(element: ViewGroup, text: String) {
        (0 until element.childCount).map { element.getChildAt(it) }.first { it !is EditText }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        element.find<EditText>().setText(text)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps the row of [key] and the choice at [position] of the dialog it opens. */
    private fun choose(screen: Activity, key: String, position: Int) {
        val list = open(screen, key).listView
        list.performItemClick(null, position, position.toLong())
        waitFor("$key overridden") { row(screen, key)?.find<TextView>(R.id.text_current_value)?.text?.startsWith("Don't") == false }
    }

    private fun open(screen: Activity, key: String): AlertDialog {
        // The list shows a few rows at a time: the flag's row is scrolled to (rows follow Flags' list).
        val rows = screen.findViewById<RecyclerView>(R.id.recycler_flags)
        waitFor("the flags") { rows.adapter!!.itemCount > 0 }
        rows.scrollToPosition(Flags.INSTANCE.allFlags.indexOfFirst { it.key == key })
        waitFor("the row of $key") { row(screen, key) != null }
        row(screen, key)!!.performClick()
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    private fun row(screen: Activity, key: String): View? {
        val rows = screen.findViewById<RecyclerView>(R.id.recycler_flags)
        return (0 until rows.childCount).map { rows.getChildAt(it) }
            .firstOrNull { it.find<TextView>(R.id.text_key).text == key }
    }

    /** The first view of type [T] (with [id], if given) in this view's tree. */
    private inline fun <reified T : View> View.find(id: Int = View.NO_ID): T = findIn(this, T::class.java, id)!!

    private fun <T : View> findIn(view: View, type: Class<T>, id: Int): T? {
        if (type.isInstance(view) && (id == View.NO_ID || view.id == id)) return type.cast(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) findIn(view.getChildAt(i), type, id)?.let { return it }
        return null
    }
}
