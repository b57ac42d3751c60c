package com.lanvora.headlines.v2.receivers

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** Screen events handed on by LockScreenStartHandler, for screens that react to them. */
object ScreenEventHandler {
    private val events = MutableSharedFlow<ScreenEvent>(extraBufferCapacity = 8)
    val screenEventFlow: SharedFlow<ScreenEvent> = events

    fun emit(event: ScreenEvent) = events.tryEmit(event)
}
