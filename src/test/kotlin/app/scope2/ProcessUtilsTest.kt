/*
 * Checks isMainProcess on a plain Application, set by @Config so the app's own Application is not
 * created: the default process counts as main, and one with a ":passport" suffix does not.
 */
package app.scope2

import android.app.Application
import app.scope2.ProcessUtils.isMainProcess
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowApplication

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProcessUtilsTest {
    @Test
    fun onlyTheProcessNamedLikeThePackageIsMain() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app.isMainProcess())
        // Only the suffix changes; the package name stays the same.
        ShadowApplication.setProcessName(app.packageName + ":passport")
        assertFalse(app.isMainProcess())
    }
}
