/*
 * Builds the launcher activity through create, start and resume, walks its decor view depth-first
 * to print one line per view, then draws the laid-out decor view into a bitmap and saves it as a
 * PNG. The native graphics mode is what lets drawing and compression produce real pixels.
 */
package com.yandex.genregames

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * "Start the app": mvn -B test -Dtest=AppLauncher (left out of the normal test run).
 * Robolectric creates the manifest's Application (GenreApp); this launches the manifest's
 * LAUNCHER activity, prints its view tree and writes target/screenshots/launch.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {
    @Test
    fun launch() {
        val app = RuntimeEnvironment.getApplication()
        println("application: ${app.javaClass.name}")
        // The !! fails the run if the manifest declares no launcher intent.
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(launcher.component!!.className) as Class<out Activity>
        // setup() takes the activity through create, start and resume, so the decor view is laid
        // out and has a size.
        val controller = Robolectric.buildActivity(activityClass, launcher).setup()
        val root = controller.get().window.decorView
        dump(root, 0)
        // createBitmap throws if the decor view's width or height is 0.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the working directory; mkdirs creates target/screenshots if it
        // is missing.
        val out = File("target/screenshots/launch.png").apply { parentFile!!.mkdirs() }
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${out.absolutePath}")
        // Ends the activity's lifecycle once the screenshot has been written.
        controller.pause().stop().destroy()
    }

    private fun dump(v: View, depth: Int) {
        // runCatching gives null for an id that has no resource entry name instead of throwing.
        val id = if (v.id != View.NO_ID) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null
        val text = (v as? TextView)?.text?.let { " \"$it\"" } ?: ""
        // Two spaces per level, e.g. at depth 2 a line such as "    TextView #title "Play"".
        println("  ".repeat(depth) + v.javaClass.simpleName + (id?.let { " #$it" } ?: "") + text)
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), depth + 1)
    }
}
