package com.lanvora.headlines.v2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import java.io.File
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the program under Robolectric, with the backend's and the event service's stand-ins on loopback: MainApp from
 * the manifest, then MainActivity from the launcher, or for the deep link given as -Dlink (e.g. headlines://settings).
 * Prints the texts of the screen's Compose tree and writes target/screen.png.
 *   mvn -B test -Dtest=LaunchApp [-Dlink=headlines://settings]
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaunchApp {
    companion object {
        @JvmField @ClassRule val servers = AppServers()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun launch() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val link = System.getProperty("link").orEmpty()
        val intent = if (link.isEmpty()) context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        else Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(context.packageName)
        println("application: ${context.javaClass.name}; intent: $intent")
        // The lock screen follows the screen turning on, as the app's receiver hears it on a device.
        if (link.endsWith("lockscreen")) (context as MainApp).lockscreenStartReceiver.onReceive(context, Intent(Intent.ACTION_SCREEN_ON))
        ActivityScenario.launch<Activity>(intent).use { scenario ->
            // The screen loads from the backend's stand-in: wait until its progress indicator is gone.
            idleUntil("progress gone") { compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.ProgressBarRangeInfo), true).fetchSemanticsNodes().isEmpty() }
            // Screens without a progress indicator get their backend reply on the main looper: give it two seconds.
            idled(2_000)
            println(compose.onRoot(useUnmergedTree = true).printToString())
            scenario.onActivity { activity ->
                val root = activity.window.decorView
                val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
                root.draw(Canvas(bitmap))
                File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                println("screenshot: target/screen.png ${bitmap.width}x${bitmap.height}")
            }
        }
    }
}
