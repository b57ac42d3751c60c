package com.lanvora.headlines.v2.firebase.inappmessaging

enum class InAppMsgActionType {
    OK,
    DISMISS
}
