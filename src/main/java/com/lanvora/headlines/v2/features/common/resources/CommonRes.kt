/*
 * Gathers drawable resource IDs from the common R class under names that screens reference through
 * one object.
 */
package com.lanvora.headlines.v2.features.common.resources

import com.lanvora.headlines.v2.features.common.R

object CommonRes {
    val welcomeImage = R.drawable.image_welcome
    val headlinesImage = R.drawable.image_headlines
    private val headBackIcon = R.drawable.ic_back
}
