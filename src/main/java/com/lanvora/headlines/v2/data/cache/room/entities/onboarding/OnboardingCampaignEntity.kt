/*
 * Holds one onboarding campaign as a Room row, and Gson maps its fields to snake_case JSON keys.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.onboarding

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.SerializedName

/**
 * The campaign id is the primary key, so each id has one row; Room flattens campaignData's columns
 * into this table.
 */
@Entity
data class OnboardingCampaignEntity(
    @PrimaryKey
    @ColumnInfo
    @SerializedName("campaign_id")
    val campaignId: String,

    @ColumnInfo
    @SerializedName("run_id")
    val runId: String,

    @ColumnInfo
    @SerializedName("analytics_metadata")
    val analyticsMetadata: String?,

    @Embedded
    @SerializedName("campaign_data")
    val campaignData: CampaignDataEntity
)
