package com.lanvora.headlines.v2.features.common.resources

import androidx.compose.ui.unit.sp

/**
 * Text sizes in sp, named by size or by the text they are for.
 */
object FontSize {
    val fontSize10 = 10.sp
    val fontSize12 = 12.sp
    val fontSize14 = 14.sp
    val fontSize16 = 16.sp
    val fontSize18 = 18.sp
    val fontSize19 = 19.sp
    val fontSize20 = 20.sp
    val fontSize24 = 24.sp
    val fontSize35 = 35.sp
    val small = fontSize12
    val medium = fontSize14
    val label = fontSize14
    val termsText = fontSize12
    val button = fontSize16
    val continueButton = fontSize16
    val title = fontSize20
    val titleSize = fontSize20
}
