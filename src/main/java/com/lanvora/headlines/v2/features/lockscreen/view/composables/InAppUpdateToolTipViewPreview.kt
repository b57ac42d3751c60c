/*
 * When invoked in a composition, it renders inAppUpdateToolTipViewPreviewContent inside the
 * content lambda of appTheme.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.composables

import androidx.compose.runtime.Composable
import com.lanvora.headlines.v2.features.common.resources.appTheme

class InAppUpdateToolTipViewPreview() {
    @Composable
    operator fun invoke() {
        appTheme {
            inAppUpdateToolTipViewPreviewContent()
        }
    }
}
