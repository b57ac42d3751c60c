/*
 * Hands the raw MotionEvent of a first touch to the callback, typed as the wider InputEvent. Only
 * a plain ACTION_DOWN matches, so extra fingers going down, moves and ups never reach it.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.composables

import android.view.InputEvent
import android.view.MotionEvent
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInteropFilter

// Reports every ACTION_DOWN event to onClick without consuming it.
@OptIn(ExperimentalComposeUiApi::class)
internal fun Modifier.trackTheInputEvent(onClick: (InputEvent) -> Unit): Modifier =
    pointerInteropFilter { event: MotionEvent ->
        if (event.action == MotionEvent.ACTION_DOWN) {
            onClick(event)
        }
        false
    }
