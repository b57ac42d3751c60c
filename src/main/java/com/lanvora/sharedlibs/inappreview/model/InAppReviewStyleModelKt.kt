@file:JvmName("InAppReviewStyleModelKt")

package com.lanvora.sharedlibs.inappreview.model

import androidx.compose.ui.graphics.Color

// Border color of the manual feedback box.
internal val borderColor = Color(0xFF494949)
