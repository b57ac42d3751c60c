package com.lanvora.headlines.v2.firebase.inappmessaging.extensions

import com.google.firebase.inappmessaging.model.InAppMessage

fun InAppMessage.getActionUrl(): String? = action?.actionUrl

fun InAppMessage.getButtonText(): String? = action?.button?.text?.text

fun InAppMessage.getTitleText(): String? = title?.text
