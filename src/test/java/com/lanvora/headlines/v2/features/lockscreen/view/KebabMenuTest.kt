package com.lanvora.headlines.v2.features.lockscreen.view

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import com.lanvora.headlines.v2.core.models.configuration.ItemAction
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.ActionItem
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.ActionItemType
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.DialogItem
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.KebabMenuModel
import com.lanvora.headlines.v2.withComponentActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KebabMenuTest {
    private val compose = createAndroidComposeRule<ComponentActivity>()

    @get:Rule
    val rules: RuleChain = withComponentActivity(compose)

    @Test
    fun kebabOpensTheMenuAndAnItemClickReachesItsHandler() {
        val settings = ActionItem(ItemAction.ACTION_SETTINGS)
        val clicks = mutableListOf<Any>()
        compose.setContent {
            KebabMenu(
                Modifier,
                listOf(KebabMenuModel("Settings", "", settings), KebabMenuModel("New", "", DialogItem(emptyList()))),
                showMenu = mutableStateOf(false),
                showKebabRedDot = false,
                showNewFeatureMenuItem = false,
                onKebabClicked = { clicks += "kebab" },
                onMenuItemClick = { item: ActionItemType -> clicks += item },
            )
        }
        compose.onNodeWithTag(KEBAB_MENU_TEST_TAG).performSemanticsAction(SemanticsActions.OnClick)
        compose.onNodeWithText("New").assertDoesNotExist()
        compose.onNodeWithText("Settings").performSemanticsAction(SemanticsActions.OnClick)
        assertEquals(listOf("kebab", settings), clicks)
    }
}
