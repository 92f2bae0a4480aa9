/*
 * Builds the bouncer's error layout from real views inside a plain activity on a 360 by 640 dp
 * screen, lets it lay out, and checks how its blocks nest and where they sit. A second test drives
 * ErrorView's show and hide animations through the main looper. Each test sets the library's theme
 * on the activity before setup, so the styled views find their attributes. It then advances the
 * main looper, so that layout passes and animation steps have run before any bounds, visibility or
 * translation is read.
 */
package com.yandex.passport.internal.ui.bouncer.error

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import app.util.convert.DensityUtils
import com.yandex.passport.R
import com.yandex.passport.internal.widget.ErrorView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The bouncer's error slab UI, built through the view DSL as the slab gets it (message block and
 * details block in one constraint layout), shown in an activity and laid out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w360dp-h640dp")
class ErrorSlabLayoutTest {

    @Test
    fun errorSlabLaysOutMessageAboveDetails() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        val activity = controller.get()
        // The theme goes on between get and setup, so it is in place when setup runs the
        // activity's creation and when the views built below read styled attributes from this
        // context.
        activity.setTheme(R.style.Passport_Theme_Light)
        controller.setup()

        val ui = ErrorLayout(activity, ErrorSlabView(activity), BouncerErrorView(activity))
        activity.setContentView(ui.root)
        // Idling lets the layout pass posted by setContentView run. Without it, the tops, bottoms
        // and widths read below would be unmeasured.
        shadowOf(Looper.getMainLooper()).idle()

        val root = ui.root
        assertEquals(R.id.passport_zero_page, root.id)
        assertEquals(2, root.childCount)
        val message = root.getChildAt(0) as LinearLayout
        val details = root.getChildAt(1) as ConstraintLayout
        assertSame(ui.messageContainer, message)
        assertSame(ui.detailsContainer, details)

        // The message block: image, text and back button stacked in this order.
        val image = activity.findViewById<ImageView>(R.id.passport_error_image)
        val text = activity.findViewById<TextView>(R.id.text_error_message)
        val back = activity.findViewById<Button>(R.id.button_back)
        assertSame(message, image.parent)
        assertEquals(listOf<View>(image, text, back), (0 until message.childCount).map { message.getChildAt(it) })
        assertEquals(activity.getString(R.string.passport_webview_unexpected_error_text), text.text.toString())
        assertEquals(activity.getString(R.string.passport_webview_back_button_text), back.text.toString())
        // Edges may touch but never overlap, so the three views must stack top to bottom in child
        // order.
        assertTrue(image.bottom <= text.top && text.bottom <= back.top)

        // The details block: the hint beside the copy icon, then four rows under it.
        val hint = activity.findViewById<TextView>(R.id.passport_error_slab_hint)
        val datetime = activity.findViewById<TextView>(R.id.passport_error_slab_datetime)
        val appId = activity.findViewById<TextView>(R.id.passport_error_slab_app_id)
        val detailsText = activity.findViewById<TextView>(R.id.passport_error_slab_details)
        val deviceId = activity.findViewById<TextView>(R.id.passport_error_slab_device_id)
        assertSame(details, hint.parent)
        assertEquals(activity.getString(R.string.passport_error_slab_hint_text), hint.text.toString())
        val copyIcon = (ui.detailsLayout.image)
        assertSame(details, copyIcon.parent)
        // The remaining gaps are exact equalities. Each details row starts one converted margin
        // below the previous bottom: 16 dp after the hint, then 8 dp between rows, so any margin
        // changed in the layout breaks these checks.
        assertTrue(hint.right + DensityUtils.dpToPx(15) <= copyIcon.left)
        assertEquals(datetime.top, hint.bottom + DensityUtils.dpToPx(16))
        assertEquals(appId.top, datetime.bottom + DensityUtils.dpToPx(8))
        assertEquals(detailsText.top, appId.bottom + DensityUtils.dpToPx(8))
        assertEquals(deviceId.top, detailsText.bottom + DensityUtils.dpToPx(8))
        assertEquals(hint.left, datetime.left)

        // Details sit 32 dp above the bottom; the message block is centred in the space above them.
        assertTrue(root.width > 0 && root.height > 0)
        // For example, with a root 600 px tall, 10 px of bottom padding and 32 dp converting to 32
        // px, details.bottom must be 600 - 10 - 32 = 558.
        assertEquals(root.height - root.paddingBottom - DensityUtils.dpToPx(32), details.bottom)
        assertTrue(message.top >= root.paddingTop && message.bottom <= details.top)
        // The gap above the message block and the gap below it may differ by one pixel, which
        // allows for odd free space. For example, 101 px splits into 50 and 51.
        assertTrue(Math.abs((message.top - root.paddingTop) - (details.top - message.bottom)) <= 1)
        assertEquals(root.paddingLeft, details.left)
        assertEquals(root.width - root.paddingRight, details.right)
    }

    @Test
    fun errorViewIsGoneAfterHideAndShowsAgain() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.Passport_Theme_Light)
        val activity = controller.setup().get()
        val view = ErrorView(activity)
        activity.setContentView(view)

        view.show("first")
        // One second of looper time is taken as enough for the show animation to end, so hide
        // starts from the fully shown state.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.hide()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Visibility becomes GONE only once the hide animation has run through, which the second
        // idle allows.
        assertEquals(View.GONE, view.visibility)

        // Shown again, it slides fully back in.
        view.show("second")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(View.VISIBLE, view.visibility)
        // A translationY of exactly 0 shows that the new slide-in ran to its end, and did not stop
        // at an offset left over from the hide.
        assertEquals(0f, view.translationY, 0f)
    }
}
