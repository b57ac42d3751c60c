package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

/**
 * Stores whether the kebab menu red dot should be displayed.
 *
 * @param showKebabRedDot Whether the kebab menu red dot should be visible.
 */
private class SetKebabRedDotStateBlock(
    private val model: DefaultLockScreenViewModel,
    private val showKebabRedDot: Boolean,
) : SyntaxBlock {
    @Suppress("UnusedPrivateMember")
    override suspend fun invoke(syntax: SimpleSyntaxType) = with(syntax) {
        // Only persists the flag passed at construction; no state reduction happens here.
        model.lockscreenConfigurationRepository.saveNotificationPermission(showKebabRedDot)
    }
}
