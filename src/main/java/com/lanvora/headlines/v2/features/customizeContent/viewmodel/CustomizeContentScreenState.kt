/*
 * Immutable UI state for the customize-content screen, made parcelable by the Parcelize plugin so
 * it can be saved and restored. Every field has a default, so the no-argument constructor gives no
 * topics, a null config and all flags false.
 */
package com.lanvora.headlines.v2.features.customizeContent.viewmodel

import android.os.Parcelable

import com.lanvora.headlines.v2.core.utils.model.TopicModel
import com.lanvora.headlines.v2.data.network.utils.SnackBarMsgState
import com.lanvora.headlines.v2.features.customizeContent.model.PersonalizeScreenConfigModel

import kotlinx.parcelize.Parcelize

@Parcelize
internal data class CustomizeContentScreenState(
    val snackBarMsgState: SnackBarMsgState = SnackBarMsgState(),
    val topics: List<TopicModel> = listOf(),
    val personalizeScreenConfigModel: PersonalizeScreenConfigModel? = null,
    val isUpdateAvailable: Boolean = false,
    val isCustomSystemColorSupported: Boolean = false,
    val isBackgroundImageSupported: Boolean = false
) : Parcelable
