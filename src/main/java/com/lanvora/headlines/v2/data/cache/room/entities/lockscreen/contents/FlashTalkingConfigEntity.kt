/*
 * Room entity holding a provider id, a public IP string and a disabled flag.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity
data class FlashTalkingConfigEntity(
    @ColumnInfo val providerId: String,
    @ColumnInfo val publicIP: String,
    @ColumnInfo val isDisabled: Boolean
)
