package com.lanvora.headlines.v2.features.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.lanvora.headlines.v2.features.common.resources.AppTheme

/**
 * A centred white dialog stacking, top to bottom: header, title, content, footer, then [content]
 * (e.g. a footnote under the footer's buttons).
 */
@Composable
fun DialogFrameWithHeaderView(
    title: String = "",
    headerView: @Composable () -> Unit = { },
    contentView: @Composable () -> Unit = { },
    footerView: @Composable () -> Unit = { },
    content: @Composable () -> Unit = { },
) {
    Box(modifier = Modifier.fillMaxSize().testTag(DIALOG_BOX_TEST_TAG)) {
        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(AppTheme.dimens.dialogPadding)
                .sizeIn(maxWidth = 560.dp)
                .clip(RoundedCornerShape(AppTheme.dimens.dialogPadding))
                .background(Color.White)
                .padding(AppTheme.dimens.dialogContentPadding)
        ) {
            headerView()
            DialogTitle(title = title, modifier = Modifier.padding(bottom = AppTheme.dimens.titleBottomSpacing))
            contentView()
            footerView()
            content()
        }
    }
}
