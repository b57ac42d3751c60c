package com.lanvora.headlines.v2.features.settings

import com.lanvora.headlines.v2.withComponentActivity
import android.app.Application
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.lanvora.headlines.proto.ActionButton
import com.lanvora.headlines.proto.GetSettingsScreenConfigurationResponse
import com.lanvora.headlines.proto.GetSettingsScreenConfigurationResponse.DialogConfig
import com.lanvora.headlines.proto.GetSettingsScreenConfigurationResponse.LinkItem
import com.lanvora.headlines.proto.GetSettingsScreenConfigurationResponse.PrivacySettingsConfig
import com.lanvora.headlines.v2.core.usercentrics.UserCentrics
import com.lanvora.headlines.v2.data.cache.StringResolver
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsConfigurationDataSource
import com.lanvora.headlines.v2.data.cache.room.dao.SettingsConfigurationDao
import com.lanvora.headlines.v2.data.cache.room.entities.settings.SettingsConfigurationEntity
import com.lanvora.headlines.v2.data.network.utils.SnackBarMsgStateProvider
import com.lanvora.headlines.v2.features.settings.model.repository.PrivacySettingsRepository
import com.lanvora.headlines.v2.features.settings.model.repository.mappers.toSettingsConfigurationEntity
import com.lanvora.headlines.v2.features.settings.view.PrivacySettingsScreenView
import com.lanvora.headlines.v2.features.settings.viewmodel.AppSettingsNavigation
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsEventTracker
import com.lanvora.headlines.v2.features.settings.viewmodel.privacy.PrivacySettingsViewModel
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PrivacySettingsTest {
    private val compose = createAndroidComposeRule<ComponentActivity>()

    @get:Rule
    val rules: RuleChain = withComponentActivity(compose)

    /** Calls made on the interfaces outside this part, as "name(args)". */
    private val calls = mutableListOf<String>()

    /** An interface that records its calls; the consent layer answers ACCEPT at once. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> recorder(type: Class<T>): T = Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, m, args ->
        calls += "${m.name}(${args.orEmpty().filter { it !is kotlin.coroutines.Continuation<*> }.joinToString()})"
        if (m.name == "showSecondLayer") (args!![2] as (UserCentrics.ConsentResponse) -> Unit)(UserCentrics.ConsentResponse.ACCEPT)
        when (m.returnType) { java.lang.Boolean.TYPE -> false; String::class.java -> ""; else -> Unit }
    } as T

    @Test
    fun consentThroughSecondLayerAndDeleteMyDataAfterConfirmation() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val response = GetSettingsScreenConfigurationResponse.newBuilder().setPrivacySettingsConfig(
            PrivacySettingsConfig.newBuilder()
                .setPrivacySettingsItem(LinkItem.newBuilder().setId("privacy").setDisplayLabel("Privacy choices"))
                .setDeleteMyDataItem(LinkItem.newBuilder().setId("delete").setDisplayLabel("Delete my data"))
                .setDeleteMyDataDialogConfig(
                    DialogConfig.newBuilder().setTitle("Delete your data?").addDescription("Everything we hold goes.")
                        .setActionButtonLeft(ActionButton.newBuilder().setButtonLabel("Keep"))
                        .setActionButtonRight(ActionButton.newBuilder().setButtonLabel("Delete")),
                ),
        ).build()
        val cached = object : SettingsConfigurationDao {
            override suspend fun insertSettingsConfiguration(settingsConfigurationEntity: SettingsConfigurationEntity) {}
            override suspend fun loadSettingsConfiguration() = response.toSettingsConfigurationEntity()
        }
        val analytics = recorder(com.lanvora.analytics.core.AnalyticsStrategy::class.java)
        val userCentrics = recorder(UserCentrics::class.java)
        val viewModel = PrivacySettingsViewModel(
            SavedStateHandle(),
            SettingsEventTracker(analytics, analytics, recorder(com.lanvora.headlines.v2.core.cmp.CMPEventsTracker::class.java)),
            PrivacySettingsRepository(CacheSettingsConfigurationDataSource(cached), StringResolver(app.resources)),
            SnackBarMsgStateProvider(recorder(com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil::class.java)),
            userCentrics,
            recorder(com.lanvora.headlines.v2.core.utils.FirebaseUtil::class.java),
            recorder(com.lanvora.headlines.v2.core.WebViewErrorTracker::class.java),
            recorder(com.lanvora.headlines.v2.core.WebViewRequestInterceptor::class.java),
            recorder(com.lanvora.headlines.v2.core.cmp.CMPCore::class.java),
            recorder(com.lanvora.headlines.v2.core.utils.AppInfoUtil::class.java),
        )
        compose.setContent { PrivacySettingsScreenView(recorder(AppSettingsNavigation::class.java), viewModel, userCentrics) }
        compose.waitForIdle()

        // Without a ready CMP the privacy row opens the consent layer; its answer reaches consent, analytics and the CCPA string.
        compose.onNodeWithText("Privacy choices").performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForIdle()
        assertEquals(true, "acceptConsent(EXPLICIT)" in calls)
        assertEquals(true, "setAnalyticsEnabled(true)" in calls)
        assertEquals(true, "updateIABStringForCCPA(false, true)" in calls)

        compose.onNodeWithText("Delete my data").performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForIdle()
        compose.onNodeWithText("Delete your data?").assertExists()
        compose.onNodeWithTag("RightActionButtonTestTag").performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForIdle()
        compose.onNodeWithText("Delete your data?").assertDoesNotExist()
        compose.onNodeWithText("Your request to delete your data has been sent").assertExists()
    }
}
