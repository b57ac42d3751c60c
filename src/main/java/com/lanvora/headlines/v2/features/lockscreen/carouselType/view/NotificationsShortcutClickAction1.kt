/*
 * Forwards each call straight to onNotificationsClick, adding nothing.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import kotlin.jvm.internal.Lambda

internal class NotificationsShortcutClickAction1(
    private val onNotificationsClick: () -> Unit
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        onNotificationsClick()
    }
}
