package com.lanvora.headlines.v2.features.settings

import com.lanvora.headlines.v2.withComponentActivity
import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import com.lanvora.headlines.proto.GetSettingsScreenConfigurationResponse
import com.lanvora.headlines.proto.GetSettingsScreenConfigurationResponse.LinkItem
import com.lanvora.headlines.proto.GetSettingsScreenConfigurationResponse.PrivacySettingsConfig
import com.lanvora.headlines.v2.data.cache.StringResolver
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsConfigurationDataSource
import com.lanvora.headlines.v2.data.cache.room.dao.SettingsConfigurationDao
import com.lanvora.headlines.v2.data.cache.room.entities.settings.SettingsConfigurationEntity
import com.lanvora.headlines.v2.features.settings.model.repository.PrivacySettingsRepository
import com.lanvora.headlines.v2.features.settings.model.repository.mappers.toSettingsConfigurationEntity
import com.lanvora.headlines.v2.features.settings.view.components.InfoItem
import com.lanvora.headlines.v2.features.settings.view.components.USER_ID_TEST_TAG
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsInfoTest {
    private val compose = createAndroidComposeRule<ComponentActivity>()

    @get:Rule
    val rules: RuleChain = withComponentActivity(compose)

    @Test
    fun userIdRowCopiesTheIdAndVersionIsShown() {
        var clicks = 0
        compose.setContent { InfoItem(Modifier, "user-42", "30.7.0", { clicks++ }, {}) }
        compose.onNodeWithText("Version Number: 30.7.0").assertExists()
        compose.onNodeWithTag(USER_ID_TEST_TAG).performSemanticsAction(SemanticsActions.OnClick)
        val clipboard = compose.activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("user-42", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals(1, clicks)
    }

    @Test
    fun privacyModelComesFromTheCachedSettingsResponseElseTheHeaderDefault() = runBlocking {
        var cached: SettingsConfigurationEntity? = null
        val dao = object : SettingsConfigurationDao {
            override suspend fun insertSettingsConfiguration(settingsConfigurationEntity: SettingsConfigurationEntity) { cached = settingsConfigurationEntity }
            override suspend fun loadSettingsConfiguration() = cached
        }
        val repository = PrivacySettingsRepository(CacheSettingsConfigurationDataSource(dao), StringResolver(compose.activity.resources))
        assertEquals("", repository.mapFromCache().headerTitle)

        dao.insertSettingsConfiguration(GetSettingsScreenConfigurationResponse.newBuilder()
            .setPrivacySettingsItem(LinkItem.newBuilder().setDisplayLabel("Your privacy"))
            .setPrivacySettingsConfig(PrivacySettingsConfig.newBuilder()
                .setDeleteMyDataItem(LinkItem.newBuilder().setId("delete").setDisplayLabel("Delete my data")))
            .build().toSettingsConfigurationEntity())
        val model = repository.mapFromCache()
        assertEquals("Your privacy", model.headerTitle)
        assertEquals("Delete my data", model.deleteDataItem.title)
        assertEquals(emptyList<Any>(), model.privacyListItems)
    }
}
