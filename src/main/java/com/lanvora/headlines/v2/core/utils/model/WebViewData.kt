/*
 * Holds the settings for showing one web page as a single Parcelable value that can travel between
 * Android components. Unset text fields default to touchStringCompanion(), switches default to
 * off, the colour scheme to UNSPECIFIED and the status bar height to 0.
 */
package com.lanvora.headlines.v2.core.utils.model

import android.os.Parcelable
import com.lanvora.headlines.v2.core.extensions.touchStringCompanion
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from these constructor properties, so any new property needs
 * a type it can write.
 */
@Parcelize
data class WebViewData(
    val id: String = String.touchStringCompanion(),
    val url: String = String.touchStringCompanion(),
    val category: String = String.touchStringCompanion(),
    val publisher: String = String.touchStringCompanion(),
    val source: String = String.touchStringCompanion(),
    val title: String = String.touchStringCompanion(),
    val error: String = String.touchStringCompanion(),
    val userAgentSuffix: String? = null,
    val isAdsEnabled: Boolean = false,
    val showTitle: Boolean = false,
    val webViewColorScheme: ColorSchemeModel = ColorSchemeModel.UNSPECIFIED,
    val isFastClickEnabled: Boolean = false,
    val shouldRefreshContentOnClose: Boolean = false,
    val isFullScreenWebView: Boolean = false,
    val isAIChatWebView: Boolean = false,
    val showBottomNavBar: Boolean = false,
    val statusBarHeight: Int = 0,

    ) : Parcelable
