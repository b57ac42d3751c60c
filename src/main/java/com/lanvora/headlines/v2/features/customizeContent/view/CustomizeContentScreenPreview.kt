/*
 * Renders the customize content view in the IDE preview with fixed sample data. It builds twelve
 * topics and a configuration that requires at least five selections. Both are placed in the screen
 * state, and the action handler is empty, so any action the view sends is dropped.
 */
package com.lanvora.headlines.v2.features.customizeContent.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.lanvora.headlines.v2.core.utils.model.TopicModel
import com.lanvora.headlines.v2.features.customizeContent.model.ActionButton
import com.lanvora.headlines.v2.features.customizeContent.model.PersonalizeScreenConfigModel
import com.lanvora.headlines.v2.features.customizeContent.viewmodel.CustomizeContentScreenState

@Preview
@Composable
private fun CustomizeContentScreenPreview() {
    // Nine of these twelve topics are subscribed, so the sample already clears the minimum of five
    // set below; unsubscribing five of them would leave four, one short.
    val topics = listOf(
        TopicModel(
            topicId = "1",
            name = "Trending",
            icon = "128293",
            isSubscribed = true
        ),
        TopicModel(
            topicId = "1",
            name = "Sport",
            icon = "127967",
            isSubscribed = true
        ),
        TopicModel(
            topicId = "1",
            name = "Health",
            icon = "127800",
            isSubscribed = true
        ),
        TopicModel(
            topicId = "1",
            name = "Top News",
            icon = "128680",
            isSubscribed = true
        ),
        TopicModel(
            topicId = "1",
            name = "Entertainment",
            icon = "127871",
            isSubscribed = true
        ),
        TopicModel(
            topicId = "1",
            name = "Technology",
            icon = "128241",
            isSubscribed = true
        ),
        TopicModel(
            topicId = "1",
            name = "Politics",
            icon = "128499",
            isSubscribed = false
        ),
        TopicModel(
            topicId = "1",
            name = "Business",
            icon = "128188",
            isSubscribed = true
        ),
        TopicModel(
            topicId = "1",
            name = "Travel",
            icon = "127965",
            isSubscribed = false
        ),
        TopicModel(
            topicId = "1",
            name = "News",
            icon = "128478",
            isSubscribed = false
        ),
        TopicModel(
            topicId = "1",
            name = "Finance",
            icon = "128200",
            isSubscribed = true
        ),
        TopicModel(
            topicId = "1",
            name = "Lifestyle",
            icon = "127939",
            isSubscribed = true
        )
    )

    // The description text repeats the minimum separately from minimumTopicsSelected, so both must
    // be edited together. actionUrl is null here, so the preview covers a button with no URL.
    CustomizeContentView(
        viewState = CustomizeContentScreenState(
            topics = topics,
            personalizeScreenConfigModel = PersonalizeScreenConfigModel(
                title = "Personalize",
                description = "Choose your favorite interests (minimum 5)",
                actionButton = ActionButton(
                    buttonLabel = "Save",
                    actionUrl = null,
                ),
                minimumTopicsSelected = 5
            )
        ),
        onAction = {}
    )
}
