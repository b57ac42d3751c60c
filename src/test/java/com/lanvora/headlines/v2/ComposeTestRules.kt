package com.lanvora.headlines.v2

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.test.core.app.ApplicationProvider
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
