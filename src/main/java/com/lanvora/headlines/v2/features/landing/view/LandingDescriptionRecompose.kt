/*
 * Holds a column scope and a text, and when invoked renders LandingDescription with that text,
 * running the call with the stored scope as receiver.
 */
package com.lanvora.headlines.v2.features.landing.view

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

internal class LandingDescriptionRecompose(
    private val scope: ColumnScope,
    private val content: String
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        with(scope) {
            LandingDescription(content = content)
        }
    }
}
