package com.lanvora.headlines.v2.inappupdate.model

import com.google.gson.annotations.SerializedName

/**
 * @param isEnabled Kill switch for the In App Update Feature.
 * @param title Title Text for the POPUP.
 * @param description Description text for the POPUP.
 * @param updateButtonLabel Label for the Update Button on in App Update Screen.
 * @param remindLaterButtonLabel Label for the Remind Later Button on the In App Update Screen.
 * @param chipTitle Text within the In App Update Chip.
 * @param toolTipModel Tooltip Component for the In App Update Chip.
 * @param updateDelayInDays The update delay in days.
 */
data class InAppUpdateModel(

    @SerializedName("isEnabled")
    val isEnabled: Boolean = false,

    @SerializedName("title")
    val title: String = "",

    @SerializedName("description")
    val description: String = "",

    @SerializedName("updateButtonLabel")
    val updateButtonLabel: String = "",

    @SerializedName("remindLaterButtonLabel")
    val remindLaterButtonLabel: String = "",

    @SerializedName("chipTitle")
    val chipTitle: String = "",

    @SerializedName("toolTip")
    val toolTipModel: InAppUpdateToolTipModel? = null,

    @SerializedName("updateDelayInDays")
    val updateDelayInDays: Int = 0
)
