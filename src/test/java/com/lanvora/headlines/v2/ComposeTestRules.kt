package com.lanvora.headlines.v2

import android.app.Application
import android.content.ComponentName
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.robolectric.Shadows.shadowOf

/** Registers ComponentActivity (there is no ui-test-manifest here) before the given compose rule launches it. */
fun withComponentActivity(compose: TestRule): RuleChain = RuleChain.outerRule(object : ExternalResource() {
    override fun before() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
    }
}).around(compose)

/** Runs the main looper, its clock as the real one, while the app's other threads (backend calls) work: for [ms] or until [done]. */
fun idled(ms: Long, done: () -> Boolean = { false }): Boolean {
    repeat((ms / 50).toInt()) { if (done()) return true; shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(50) }
    return done()
}

/** Fails naming [what] unless [done] within 20 seconds of [idled]. */
fun idleUntil(what: String, done: () -> Boolean) { if (!idled(20_000, done)) throw AssertionError("not done: $what") }

/** Waits until a node with [text] is shown (with shown = false: gone); fails with the screen's tree. */
fun ComposeTestRule.awaitText(text: String, shown: Boolean = true) {
    if (!idled(20_000) { onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() == shown })
        throw AssertionError("'$text' shown != $shown in\n" + onRoot(useUnmergedTree = true).printToString())
}
