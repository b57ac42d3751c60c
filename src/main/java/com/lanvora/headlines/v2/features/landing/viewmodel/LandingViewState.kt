/*
 * Immutable, parcelable snapshot of the landing screen. It holds the loaded model, device and
 * color-support flags, and splash and error flags. The defaults describe a screen with no model,
 * no splash and no error.
 */
package com.lanvora.headlines.v2.features.landing.viewmodel

import com.lanvora.headlines.v2.features.common.error.ErrorType
import com.lanvora.headlines.v2.features.landing.model.models.AppLandingModel
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class LandingViewState(
    val appLanding: AppLandingModel? = null,
    val isDeviceTablet: Boolean = false,
    val isCustomSystemColorSupported: Boolean = false,
    val shouldShowSplash: Boolean = false,
    val isErrorState: Boolean = false,
    val errorType: ErrorType = ErrorType.NOTHING,
) : Parcelable
