package com.lanvora.headlines.v2.features.settings

import com.lanvora.headlines.v2.withComponentActivity
import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.lanvora.analytics.core.AnalyticsEvent
import com.lanvora.analytics.core.AnalyticsStrategy
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.ChangeAppEnablementUtil
import com.lanvora.headlines.v2.data.cache.StringResolver
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsConfigurationDataSource
import com.lanvora.headlines.v2.data.cache.room.dao.SettingsConfigurationDao
import com.lanvora.headlines.v2.data.cache.room.entities.settings.SettingsConfigurationEntity
import com.lanvora.headlines.v2.features.settings.model.repository.DisableSettingsRepository
import com.lanvora.headlines.v2.features.settings.view.DISABLE_BTN_TEST_TAG
import com.lanvora.headlines.v2.features.settings.view.DisablePage
import com.lanvora.headlines.v2.features.settings.view.components.FEEDBACK_OPTION_TEST_TAG
import com.lanvora.headlines.v2.features.settings.viewmodel.AppSettingsNavigation
import com.lanvora.headlines.v2.features.settings.viewmodel.disable.DisablePageEventTracker
import com.lanvora.headlines.v2.features.settings.viewmodel.disable.DisableSettingsViewModel
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DisablePageTest {
    private val compose = createAndroidComposeRule<ComponentActivity>()

    @get:Rule
    val rules: RuleChain = withComponentActivity(compose)

    private val enablement = mutableListOf<Boolean>()
    private val navigation = mutableListOf<String>()

    private fun showPage() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val strings = StringResolver(app.resources)
        val noCache = object : SettingsConfigurationDao {
            override suspend fun insertSettingsConfiguration(settingsConfigurationEntity: SettingsConfigurationEntity) {}
            override suspend fun loadSettingsConfiguration(): SettingsConfigurationEntity? = null
        }
        // Only the package name (in the default description) and isFirstRun are read here.
        val appInfo = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AppInfoUtil::class.java)) { _, method, _ ->
            if (method.name == "getPackageName") "Headlines" else false
        } as AppInfoUtil
        val tracker = object : AnalyticsStrategy { override fun track(event: AnalyticsEvent) {} }
        val viewModel = DisableSettingsViewModel(
            DisableSettingsRepository(CacheSettingsConfigurationDataSource(noCache), strings, appInfo),
            object : ChangeAppEnablementUtil {
                override suspend fun setEnablement(
                    enabled: Boolean, trigger: ChangeAppEnablementUtil.Trigger,
                    forceEnablementAPICall: Boolean, triggerDeviceNotification: Boolean,
                ) { enablement += enabled }
            },
            DisablePageEventTracker(tracker, tracker), SavedStateHandle(), strings, Dispatchers.Unconfined, appInfo,
        )
        val nav = object : AppSettingsNavigation {
            override fun navigateBack() { navigation += "back" }
            override fun navigateToPrivacySettings() { navigation += "privacy" }
            override fun navigateToDisableDialog() { navigation += "disable" }
        }
        compose.setContent { DisablePage(appSettingsNavigation = nav, viewModel = viewModel) }
        compose.waitForIdle()
    }

    @Test
    fun pickReasonTypeFeedbackAndDisable() {
        showPage()
        compose.onNodeWithText("Why are you turning this off?").assertExists()
        compose.onNodeWithTag(DISABLE_BTN_TEST_TAG).assertIsNotEnabled()

        compose.onNodeWithTag(FEEDBACK_OPTION_TEST_TAG + 0).performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForIdle()
        // The feedback field is an EditText inside an AndroidView; typing goes through its own text watcher.
        fun editText(v: View): EditText? = v as? EditText ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { editText(g.getChildAt(it)) } }
        compose.runOnUiThread { editText(compose.activity.window.decorView)!!.setText("slow") }
        compose.waitForIdle()
        compose.onNodeWithText("246/250 characters").assertExists()
        // Picking a reason scrolls the page; it must not leave it.
        assertEquals(emptyList<String>(), navigation)

        compose.onNodeWithTag(DISABLE_BTN_TEST_TAG).assertIsEnabled().performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForIdle()
        assertEquals(listOf(false), enablement)
        assertEquals(listOf("back"), navigation)
    }
}
