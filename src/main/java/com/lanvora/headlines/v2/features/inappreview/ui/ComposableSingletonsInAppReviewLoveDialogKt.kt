/*
 * Preview content that renders the love dialog inside a fixed-width background box, using fixed
 * English labels.
 */
package com.lanvora.headlines.v2.features.inappreview.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.r
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object ComposableSingletonsInAppReviewLoveDialogKt {
  // sample content showing the love dialog with fixed labels and no-op clicks
  val previewContent: @Composable () -> Unit = {
    Box(modifier = Modifier.background(Color.k).r(375.dp)) {
      // Four strings and then two empty lambdas are passed by position, so what each one means
      // depends on InAppReviewLoveDialog's parameter order.
      InAppReviewLoveDialog(
        "Your Feedback Matters",
        "Do you love the lock screen news?",
        "Yes",
        "No",
        {},
        {},
      )
    }
  }
}
