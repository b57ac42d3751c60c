/*
 * Runs the model's getPreClickContent with this syntax as receiver, so a refresh reloads the
 * pre-click content.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

/**
 * Refreshes the content.
 */
internal class RefreshContentBlock(
    private val model: DefaultLockScreenViewModel,
) : SyntaxBlock {
    override suspend fun invoke(syntax: SimpleSyntaxType) = with(syntax) {
        with(model) { getPreClickContent() }
    }
}
