/*
 * Groups the pre- and post-engagement settings into one record. With @Embedded, each nested
 * object's fields become columns of this table, not separate linked rows.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration

import androidx.room.Embedded
import androidx.room.Entity

@Entity
data class PrefetchPolicyConfigEntity(
    @Embedded val preUserEngagementEntity: PreUserEngagementConfigEntity,
    @Embedded val postUserEngagementEntity: PostUserEngagementConfigEntity
)
