/*
 * Renders the full landing screen with fixed sample data, without a view model. One composable on
 * the companion builds a LandingViewState holding an AppLandingModel with a title, a description
 * and two list items, and passes it to AppLandingView.
 */
package com.lanvora.headlines.v2.features.landing.view

import androidx.compose.runtime.Composable
import com.lanvora.headlines.v2.core.models.configuration.ItemAction
import com.lanvora.headlines.v2.features.landing.R
import com.lanvora.headlines.v2.features.landing.model.models.AppLandingModel
import com.lanvora.headlines.v2.features.landing.model.models.ListItemModel
import com.lanvora.headlines.v2.features.landing.viewmodel.LandingViewState

//Wrapper class for landing screen composable.
@Suppress("UnnecessaryAbstractClass")
internal class LandingScreenPreviewRecompose {

    /**
     * Invoke sits on the companion, so it is reached through the class name and needs no instance.
     */
    companion object {
        @Suppress("StringLiteralDuplication")
        @Composable
        operator fun invoke() {
            // The two items cover both actions: the first opens settings and has no icon URL,
            // while the second targets the lock screen and has an icon URL and a committed text.
            // performAction discards every action, so clicks change nothing.
            AppLandingView(
                state = LandingViewState(
                    appLandingModel = AppLandingModel(
                        appTitle = "Headlines",
                        appDescription = "Personalized breaking news and top stories from the best sources directly on your lockscreen",
                        copyrightLabel = "",
                        items = listOf(
                            ListItemModel(
                                id = "landing",
                                label = "Label",
                                iconUrl = "",
                                labelToggle = "Personalized breaking news and top",
                                action = ItemAction.ACTION_SETTINGS,
                                fallbackImage = R.drawable.image_action_go_to_phone
                            ),
                            ListItemModel(
                                id = "enable_button",
                                label = "Go to headlines",
                                iconUrl = "https://assets.cdn.example/headlines/icons/landing_page/go_to_icon.svg",
                                labelToggle = "",
                                committedText = "Go to Headlines",
                                action = ItemAction.ACTION_LOCKSCREEN,
                                fallbackImage = R.drawable.image_action_go_to_phone
                            )
                        )
                    )
                ),
                performAction = {
                    //NO-OP
                }
            )
        }
    }
}
