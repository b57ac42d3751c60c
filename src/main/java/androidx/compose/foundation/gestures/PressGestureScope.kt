/*
 * Declares a gesture scope that extends Density and adds two suspending Boolean functions.
 */
package androidx.compose.foundation.gestures

import androidx.compose.ui.unit.Density

interface PressGestureScope : Density {
    suspend fun H0(): Boolean

    suspend fun h1(): Boolean
}
