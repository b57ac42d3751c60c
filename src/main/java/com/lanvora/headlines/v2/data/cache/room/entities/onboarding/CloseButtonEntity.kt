package com.lanvora.headlines.v2.data.cache.room.entities.onboarding

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.google.gson.annotations.SerializedName

/**
 * Close button config embedded in CampaignDataEntity; delay is counted in whole seconds.
 */
@Entity
data class CloseButtonEntity(
        @SerializedName(value = "icon_url") @ColumnInfo val iconUrl: String,
        /** Show close button after the set Delay in Seconds*/
        @SerializedName(value = "delay_load_in_seconds") @ColumnInfo val delayLoadInSeconds: Long
)
