/*
 * Holds two stored composable lambdas, each drawing one Chip for the same fixed TopicModel with
 * identical id, name and icon; they differ only in isSelected, true in the first and false in the
 * second.
 */
package com.lanvora.headlines.v2.features.common.composables

import androidx.compose.runtime.Composable
import com.lanvora.headlines.v2.core.utils.model.TopicModel

internal object ComposableSingletonsChipsKt {
    val `lambda-1`: @Composable () -> Unit = {
        Chip(
            topic = TopicModel(
                id = "123",
                name = "Trending",
                icon = "128640",
                isSelected = true
            )
        )
    }

    val `lambda-2`: @Composable () -> Unit = {
        Chip(
            topic = TopicModel(
                id = "123",
                name = "Trending",
                icon = "128640",
                isSelected = false
            )
        )
    }
}
