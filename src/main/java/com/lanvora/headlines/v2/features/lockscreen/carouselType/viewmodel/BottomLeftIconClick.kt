/*
 * A bottom-left icon tap action; as a data object it carries no payload.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

data object BottomLeftIconClick : LockScreenAction
