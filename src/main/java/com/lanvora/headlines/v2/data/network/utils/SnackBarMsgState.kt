/*
 * Parcelable snackbar message; the random default id makes otherwise identical messages compare
 * unequal.
 */
package com.lanvora.headlines.v2.data.network.utils

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlin.random.Random

@Parcelize
data class SnackBarMsgState(
    val localizedMessageResId: Int? = null,
    val trackingMessage: String = "",
    val id: Float = Random.nextFloat()
): Parcelable
