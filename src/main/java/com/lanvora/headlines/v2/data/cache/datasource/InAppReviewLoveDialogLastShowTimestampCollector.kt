/*
 * Maps each Preferences snapshot from upstream to the value under the in-app review love dialog
 * last-show timestamp key, and emits it to the wrapped collector once per snapshot.
 */
package com.lanvora.headlines.v2.data.cache.datasource

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNUSED_PARAMETER", "RedundantVisibilityModifier", "UNCHECKED_CAST")
public class InAppReviewLoveDialogLastShowTimestampCollector(private val
        inAppReviewLoveDialogLastShowTimestampCollector : FlowCollector<Long?>):
        FlowCollector<Preferences> {
    override suspend fun emit(`value`: Preferences) {
        val
                // An absent key gives null, which is passed on unchanged rather than defaulted.
                inAppReviewLoveDialogLastShowTimestampValue= `value`[CacheSessionDataSource.IN_APP_REVIEW_LOVE_DIALOG_LAST_SHOW_TIMESTAMP]
        inAppReviewLoveDialogLastShowTimestampCollector.emit(inAppReviewLoveDialogLastShowTimestampValue)
    }
}
