/*
 * Keeps fixed composable lambdas, each in a static field created once with the object, so callers
 * reuse one instance instead of building a new lambda on every composition. Each lambda calls a
 * single composable with hard-coded sample arguments and empty callbacks. The lambdas hold no
 * state of their own, so they can be invoked in any order.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.composables

import androidx.compose.foundation.layout.d
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.inappupdate.model.InAppUpdateModel
import com.lanvora.headlines.v2.inappupdate.model.InAppUpdateToolTipModel

object `ComposableSingletons$CommonComposablesKt` {
    @JvmField
    val lambda_1: @Composable () -> Unit = {
        phoneImage {
        }
    }

    @JvmField
    val lambda_2: @Composable () -> Unit = {
        browserImage {
        }
    }

    @JvmField
    val lambda_3: @Composable () -> Unit = {
        unlockImage()
    }

    @JvmField
    val lambda_4: @Composable () -> Unit = {
        cameraImage {
        }
    }

    /**
     * Both the label and the colour are fixed, so the badge gets identical arguments on every
     * call.
     */
    @JvmField
    val lambda_5: @Composable () -> Unit = {
        adBadge(
            text = "sports",
            color = Color.a()
        )
    }

    @JvmField
    val lambda_6: @Composable () -> Unit = {
        nativeAdCtaButton(
            text = "Download the app from the store now"
        ) {
        }
    }

    @JvmField
    val lambda_7: @Composable () -> Unit = {
        nativeAdCtaButton(text = "Shop Now") {
        }
    }

    @JvmField
    val lambda_8: @Composable () -> Unit = {
        customizeTopicsToolTipView(
            width = 208.dp,
            title = "Customize your experience",
            description = "Tap here to select your favorite topics",
            color = AppTheme.colors.secondaryText,
            onClick = {}
        )
    }

    /**
     * An empty title is passed here, which leaves the description as the only text argument.
     */
    @JvmField
    val lambda_9: @Composable () -> Unit = {
        inAppUpdateToolTipView(
            width = 200.dp,
            title = "",
            description = "Tap here to continue receiving the latest breaking news",
            color = AppTheme.colors.secondaryText,
            onClick = {}
        )
    }

    /**
     * The model is enabled, gives the chip and the dialog the same title, and holds an empty
     * tooltip model. The trailing empty lambda ignores the dialog's last callback.
     */
    @JvmField
    val lambda_10: @Composable () -> Unit = {
        inAppUpdateDialog(
            modifier = Modifier.d(),
            model = InAppUpdateModel(
                isEnabled = true,
                chipTitle = "Update Required",
                description = "To continue receiving the latest breaking news please update now",
                updateButtonLabel = "Update Now",
                remindLaterButtonLabel = "Remind me later",
                title = "Update Required",
                toolTipModel = InAppUpdateToolTipModel("", "")
            )
        ) {}
    }
}
